/*
 * Holds one library item as four strings (name, classification, link and image reference), built
 * from each element of the library service's data array.
 */
package com.lanvitra.ielibertad.Objetos;

public class Libro {

    private String nombre;
    private String clasificacion;
    private String enlace;
    private String imagen;

    public Libro(String nombre, String clasificacion, String enlace, String imagen) {
        this.nombre = nombre;
        this.clasificacion = clasificacion;
        this.enlace = enlace;
        this.imagen = imagen;
    }

    public String getNombre() {
        return nombre;
    }

    public String getClasificacion() {
        return clasificacion;
    }

    public String getEnlace() {
        return enlace;
    }

    public String getImagen() {
        return imagen;
    }
}
