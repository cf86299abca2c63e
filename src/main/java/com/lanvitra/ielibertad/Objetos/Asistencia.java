/*
 * Holds one attendance record as plain strings: id, date, entry and exit times, state and
 * signature. Only firmoasistencia can change after construction.
 */
package com.lanvitra.ielibertad.Objetos;

public class Asistencia {

    private String id;
    /**
     * The date and both times are kept as the text given, with no parsing or format check.
     */
    private String fecha;
    private String horaingreso;
    private String horasalida;
    private String estado;
    private String firmoasistencia;

    public Asistencia(String id, String fecha, String horaingreso, String horasalida, String estado, String firmoasistencia) {
        this.id = id;
        this.fecha = fecha;
        this.horaingreso = horaingreso;
        this.horasalida = horasalida;
        this.estado = estado;
        this.firmoasistencia = firmoasistencia;
    }

    public String getId() {
        return id;
    }

    public String getFecha() {
        return fecha;
    }

    public String getHoraingreso() {
        return horaingreso;
    }

    public String getHorasalida() {
        return horasalida;
    }

    public String getEstado() {
        return estado;
    }

    public String getFirmoasistencia() {
        return firmoasistencia;
    }

    /**
     * This is the only setter; every other field is fixed once the object is built.
     */
    public void setFirmoasistencia(String firmoasistencia) {
        this.firmoasistencia = firmoasistencia;
    }
}
