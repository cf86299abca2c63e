/*
 * Holds one material entry with an id, name, link and classification, all set once by the
 * constructor.
 */
package com.lanvitra.ielibertad.Objetos;

public class Materialpre {

    private String id;
    private String nombre;
    private String enlace;
    private String clasificacion;

    /**
     * The constructor takes enlace before clasificacion, the reverse of Libro, so arguments must
     * follow this order.
     */
    public Materialpre(String id, String nombre, String enlace, String clasificacion) {
        this.id = id;
        this.nombre = nombre;
        this.enlace = enlace;
        this.clasificacion = clasificacion;
    }

    public String getNombre() {
        return nombre;
    }

    public String getEnlace() {
        return enlace;
    }

    public String getClasificacion() {
        return clasificacion;
    }
}
