/*
 * Immutable pair of a homework text and its class date, both plain strings set once by the
 * constructor.
 */
package com.lanvitra.ielibertad.models;

public class Homework {

    private String texto;
    private String fechaclase;

    public Homework(String texto, String fechaclase) {
        this.texto = texto;
        this.fechaclase = fechaclase;
    }

    public String getTexto() {
        return texto;
    }

    public String getFechaclase() {
        return fechaclase;
    }
}
