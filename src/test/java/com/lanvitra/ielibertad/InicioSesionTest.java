/*
 * Covers signing in through the Login screen, the main menu's redirect when no user is signed in,
 * and that every listed view binding inflates its layout. ingresar fills the email and password,
 * taps the button and waits until the screen either finishes or shows a toast, because sign-in
 * completes asynchronously. Success finishes Login and starts the main menu, while a failure keeps
 * Login open with a toast.
 */
package com.lanvitra.ielibertad;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;

import androidx.viewbinding.ViewBinding;

import com.lanvitra.ielibertad.activities.MenuPrincipalActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Job 1 (start and sign in) and job 21 (view bindings). */
public class InicioSesionTest extends PruebaBase {

    private Login ingresar(String correo, String clave) {
        Login login = abrir(Login.class);
        ((EditText) login.findViewById(R.id.CorreoLogin)).setText(correo);
        ((EditText) login.findViewById(R.id.PassLogin)).setText(clave);
        ((Button) login.findViewById(R.id.BtnLogin)).performClick();
        esperar(() -> login.isFinishing() || ShadowToast.getLatestToast() != null);
        return login;
    }

    @Test
    public void credencialesCorrectasAbrenElMenuPrincipal() {
        Login login = ingresar("70000001@ielibertad.edu.pe", "clave123");
        assertTrue(login.isFinishing());
        siguiente(login, MenuPrincipalActivity.class);
    }

    @Test
    public void camposVaciosOClaveErradaDejanEnLogin() {
        // An empty password is rejected before any sign-in attempt, with its own message.
        Login vacio = ingresar("70000001@ielibertad.edu.pe", "");
        assertEquals("Ingrese su correo y contraseña", ShadowToast.getTextOfLatestToast());
        assertFalse(vacio.isFinishing());

        // Clearing the toast makes the next wait in ingresar end only on a new outcome, not on the
        // previous message.
        ShadowToast.reset();
        Login errada = ingresar("70000001@ielibertad.edu.pe", "otraclave");
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Falló el inicio de sesión"));
        assertFalse(errada.isFinishing());
        // A failed sign-in must start no other screen.
        assertNull(shadowOf(errada).getNextStartedActivity());
    }

    @Test
    public void sinSesionElMenuEnviaAlLogin() {
        // Opened with no signed-in user, the menu finishes itself and starts Login.
        MenuPrincipalActivity m = abrir(MenuPrincipalActivity.class);
        assertTrue(m.isFinishing());
        siguiente(m, Login.class);
    }

    @Test
    public void cadaBindingInflaYEnlazaSuLayout() throws Exception {
        String[] clases = {"ActivityBiblioteca", "ActivityClassroom", "ActivityComunicados", "ActivityComunicadosaula",
                "ActivityConfiguracion", "ActivityCursos", "ActivityCursosDocente", "ActivityPantallaDeCarga",
                "ActivityPerfilUsuario", "ActivityProgramarClase", "ActivityRedactarComunicado",
                "ActivityRedactarJustificacion", "ActivityRegistro", "ActivityVideoteca", "CardviewAsistencias",
                "CardviewAulasAsistencia", "CardviewAulasComunicado", "CardviewBiblioteca",
                "CardviewEstudiantesxaulaAsistencia", "CardviewEstudiantesxaulaAsistenciaclase",
                "CardviewEstudiantesxaulaComunicado", "CardviewEstudios", "CardviewJustificacionesSolicitadas",
                "CardviewMaterialpre"};
        LayoutInflater inflater = LayoutInflater.from(abrir(Login.class));
        for (String nombre : clases) {
            // Each name maps to a generated binding class whose static inflate(LayoutInflater)
            // builds the layout; for example, ActivityBiblioteca becomes
            // ActivityBibliotecaBinding.
            Class<?> c = Class.forName("com.lanvitra.ielibertad.databinding." + nombre + "Binding");
            ViewBinding b = (ViewBinding) c.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertNotNull(nombre, b.getRoot());
            // Every public field of a binding holds a bound view, so a null field means the layout
            // lacks a view the binding expects.
            for (java.lang.reflect.Field f : c.getFields()) {
                assertNotNull(nombre + "." + f.getName(), f.get(b));
            }
        }
    }
}
