/*
 * Holds one of the user's own justifications: message, date, verification state, the student's
 * name and a destinatarios string. All are fixed once built.
 */
package com.lanvitra.ielibertad.Objetos;

public class MiJustificacion {

    private String id;
    private String mensaje;
    private String fecha;
    private String verificado;
    private String estudianteId;
    private String nombre_estudiante;
    /**
     * destinatarios is a single string, so any several recipients arrive already joined by whoever
     * built it.
     */
    private String destinatarios;

    public MiJustificacion(String id, String mensaje, String fecha, String verificado, String estudianteId, String nombre_estudiante, String destinatarios) {
        this.id = id;
        this.mensaje = mensaje;
        this.fecha = fecha;
        this.verificado = verificado;
        this.estudianteId = estudianteId;
        this.nombre_estudiante = nombre_estudiante;
        this.destinatarios = destinatarios;
    }

    public String getMensaje() {
        return mensaje;
    }

    public String getFecha() {
        return fecha;
    }

    public String getVerificado() {
        return verificado;
    }

    public String getNombre_estudiante() {
        return nombre_estudiante;
    }

    public String getDestinatarios() {
        return destinatarios;
    }
}
