/*
 * Holds one notice as three fixed strings: the message, its date, and a user field. Depending on
 * which list built it, that field holds the sender's name or the recipients.
 */
package com.lanvitra.ielibertad.Objetos;

public class Comunicado {

    private String mensaje;
    private String fecha;
    private String usuario;

    public Comunicado(String mensaje, String fecha, String usuario) {
        this.mensaje = mensaje;
        this.fecha = fecha;
        this.usuario = usuario;
    }

    public String getMensaje() {
        return mensaje;
    }

    public String getFecha() {
        return fecha;
    }

    public String getUsuario() {
        return usuario;
    }
}
