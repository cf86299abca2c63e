/*
 * Holds one class session as strings set once by the constructor: title, description, start, and
 * start and end times. Nothing is parsed and there are no setters.
 */
package com.lanvitra.ielibertad.Objetos;

public class Clase {

    private String title;
    private String descripcion;
    /**
     * start is stored apart from horainicio, and no format is checked for either.
     */
    private String start;
    private String horainicio;
    private String horafin;

    public Clase(String title, String descripcion, String start, String horainicio, String horafin) {
        this.title = title;
        this.descripcion = descripcion;
        this.start = start;
        this.horainicio = horainicio;
        this.horafin = horafin;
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
}
