/*
 * Holds a class session for a teacher: the same five fields as Clase plus the classroom and the
 * teacher id. All are strings fixed at construction.
 */
package com.lanvitra.ielibertad.Objetos;

/**
 * It does not extend Clase, so code written for Clase cannot take it, and the shared fields are
 * declared again.
 */
public class ClaseDocente {

    private String title;
    private String descripcion;
    private String start;
    private String horainicio;
    private String horafin;
    private String aula;
    private String docenteId;

    public ClaseDocente(String title, String descripcion, String start, String horainicio, String horafin, String aula, String docenteId) {
        this.title = title;
        this.descripcion = descripcion;
        this.start = start;
        this.horainicio = horainicio;
        this.horafin = horafin;
        this.aula = aula;
        this.docenteId = docenteId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public String getStart() {
        return start;
    }

    public String getHorainicio() {
        return horainicio;
    }

    public String getHorafin() {
        return horafin;
    }

    public String getAula() {
        return aula;
    }

    public String getDocenteId() {
        return docenteId;
    }
}
