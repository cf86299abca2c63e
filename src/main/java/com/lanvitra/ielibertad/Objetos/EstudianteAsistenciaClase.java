/*
 * Adds entry and exit times and a mutable attended flag to the student record for one class.
 */
package com.lanvitra.ielibertad.Objetos;

public class EstudianteAsistenciaClase extends EstudianteComunicado {

    private String horaingreso;
    private String horasalida;
    private boolean asistio;

    public EstudianteAsistenciaClase(String id, String firstname, String lastname, String names, String image, String token, String horaingreso, String horasalida, boolean asistio) {
        // The inherited selection flag always starts false here; only asistio is taken from the
        // caller.
        super(id, firstname, lastname, names, image, token, false);
        this.horaingreso = horaingreso;
        this.horasalida = horasalida;
        this.asistio = asistio;
    }

    public String getHoraingreso() {
        return horaingreso;
    }

    public String getHorasalida() {
        return horasalida;
    }

    public boolean isAsistio() {
        return asistio;
    }

    public void setAsistio(boolean asistio) {
        this.asistio = asistio;
    }
}
