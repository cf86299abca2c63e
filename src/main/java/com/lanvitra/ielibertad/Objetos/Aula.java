/*
 * Holds a classroom's id, its name and the id of its teacher, all strings fixed at construction.
 */
package com.lanvitra.ielibertad.Objetos;

public class Aula {

    private String id;
    private String nombre;
    private String docenteId;

    public Aula(String id, String nombre, String docenteId) {
        this.id = id;
        this.nombre = nombre;
        this.docenteId = docenteId;
    }

    public String getId() {
        return id;
    }

    public String getNombre() {
        return nombre;
    }

    public String getDocenteId() {
        return docenteId;
    }
}
