/*
 * Holds a student's id, name parts, image and token. It also holds a seleccionado flag, the only
 * field that can change, so a caller can mark which students are chosen.
 */
package com.lanvitra.ielibertad.Objetos;

public class EstudianteComunicado {

    private String id;
    private String firstname;
    private String lastname;
    /**
     * names is a separate field, not built from firstname and lastname, so the three may differ.
     */
    private String names;
    private String image;
    private String token;
    private boolean seleccionado;

    public EstudianteComunicado(String id, String firstname, String lastname, String names, String image, String token, boolean seleccionado) {
        this.id = id;
        this.firstname = firstname;
        this.lastname = lastname;
        this.names = names;
        this.image = image;
        this.token = token;
        this.seleccionado = seleccionado;
    }

    public String getId() {
        return id;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public String getNames() {
        return names;
    }

    public String getToken() {
        return token;
    }

    public boolean isSeleccionado() {
        return seleccionado;
    }

    public void setSeleccionado(boolean seleccionado) {
        this.seleccionado = seleccionado;
    }
}
