/*
 * Checks the main menu for a student and a teacher: profile fields loaded from the backend, the
 * sections each role sees, and what the options menu items do. The helpers texto and visible read
 * a view's text or visibility by id. Some tests change shared backend data or the FirebaseAuth
 * account. The password test sets the original password back at its end, so later sign-ins with
 * the seeded password still work.
 */
package com.lanvitra.ielibertad;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.FirebaseMessaging;
import com.lanvitra.ielibertad.activities.ActualizarPassUsuario;
import com.lanvitra.ielibertad.activities.MenuPrincipalActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import servidor.ServidorEscuela;

/** Jobs 2, 3, 4, 19 and 20 of the main menu, and its error paths. */
public class MenuPrincipalTest extends PruebaBase {

    private static String texto(MenuPrincipalActivity m, int id) {
        return ((TextView) m.findViewById(id)).getText().toString();
    }

    private static boolean visible(MenuPrincipalActivity m, int id) {
        return m.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void perfilYSeccionesSegunEstudianteODocente() {
        MenuPrincipalActivity m = menuEstudiante();
        assertEquals("Ana Lucía Quispe Mamani", texto(m, R.id.textViewNombres));
        assertEquals("1ro A", texto(m, R.id.textViewAula));
        assertEquals("70000001@ielibertad.edu.pe", texto(m, R.id.textViewCorreo));
        assertEquals("987654301", texto(m, R.id.textViewTelefono));
        assertEquals("70000001", texto(m, R.id.textViewDni));
        // Profile loading has ended, so the progress bar is hidden and the menu buttons are
        // enabled.
        assertFalse(visible(m, R.id.progressBarDatos));
        assertTrue(m.findViewById(R.id.btnComunicados).isEnabled());
        assertTrue(visible(m, R.id.layoutCursos) && visible(m, R.id.layoutMisJustificaciones));
        // A student sees courses and their own justifications while the teacher-only sections stay
        // hidden; the teacher sees the reverse.
        assertFalse(visible(m, R.id.layoutCursosDocente) || visible(m, R.id.layoutJustificacionesSolicitadas));

        MenuPrincipalActivity d = menuDocente();
        assertEquals("Elena Castro Ríos", texto(d, R.id.textViewNombres));
        assertTrue(visible(d, R.id.layoutCursosDocente) && visible(d, R.id.layoutJustificacionesSolicitadas));
        assertFalse(visible(d, R.id.layoutCursos) || visible(d, R.id.layoutMisJustificaciones));
    }

    @Test
    public void dniDesconocidoDejaElPerfilVacioYElMenuBloqueado() throws Exception {
        synchronized (ServidorEscuela.class) {
            // Changing the first user's stored dni makes the profile lookup for this sign-in come
            // back empty.
            ServidorEscuela.datos().getJSONArray("usuarios").getJSONObject(0).put("dni", "00000000");
        }
        FirebaseAuth.getInstance().signInWithEmailAndPassword("70000001@ielibertad.edu.pe", "clave123");
        MenuPrincipalActivity m = abrir(MenuPrincipalActivity.class);
        // There is no event to wait for here, so the test waits a fixed 1.5 seconds. After that
        // the DNI is still blank, the progress bar still shows and the buttons stay disabled.
        long fin = System.currentTimeMillis() + 1500;
        esperar(() -> System.currentTimeMillis() > fin);
        assertEquals("", texto(m, R.id.textViewDni));
        assertTrue(visible(m, R.id.progressBarDatos));
        assertFalse(m.findViewById(R.id.btnAsistencias).isEnabled());
        assertFalse(m.findViewById(R.id.btnComunicados).isEnabled());
    }

    @Test
    public void elTokenDeMensajeriaSeGuardaEnElUsuario() throws Exception {
        menuEstudiante();
        // The token FirebaseMessaging returns must be the one written into the first user's
        // record.
        String token = FirebaseMessaging.getInstance().getToken().getResult();
        esperar(() -> "Token actualizado".equals(ShadowToast.getTextOfLatestToast()));
        synchronized (ServidorEscuela.class) {
            JSONObject ana = ServidorEscuela.datos().getJSONArray("usuarios").getJSONObject(0);
            assertEquals(token, ana.getString("token"));
        }
    }

    @Test
    public void libretaHabilitadaAbreElPdfYSinHabilitarAvisa() {
        MenuPrincipalActivity m = menuEstudiante();
        m.findViewById(R.id.btnLibreta).performClick();
        Intent pdf = shadowOf(m).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, pdf.getAction());
        // The report address is built from the student's DNI, and that number names the PDF file.
        assertEquals("https://colegio.example/uploads/libretas/70000001.pdf", pdf.getDataString());

        MenuPrincipalActivity b = menu("70000002@ielibertad.edu.pe", "clave123");
        b.findViewById(R.id.btnLibreta).performClick();
        // The second student's report is not enabled, so a toast is shown instead of opening a
        // viewer.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("no se encuentra habilitado"));
        assertNull(shadowOf(b).getNextStartedActivity());
    }

    @Test
    public void actualizarContrasenaCambiaLaDelInicioDeSesion() {
        MenuPrincipalActivity m = menuEstudiante();
        shadowOf(m).clickMenuItem(R.id.Actualizar_pass);
        ActualizarPassUsuario a = siguiente(m, ActualizarPassUsuario.class);
        EditText nueva = a.findViewById(R.id.NuevaPass), confirmar = a.findViewById(R.id.ConfirmarNuevaPass);
        Button boton = a.findViewById(R.id.BtnActualizarPass);

        // Checks run in order: a length below 6 first, then a mismatch. Only a matching pair of at
        // least 6 characters closes the screen.
        nueva.setText("abc");
        confirmar.setText("abc");
        boton.performClick();
        assertEquals("La contraseña debe tener al menos 6 caracteres", ShadowToast.getTextOfLatestToast());
        nueva.setText("nueva456");
        confirmar.setText("nueva457");
        boton.performClick();
        assertEquals("Las contraseñas no coinciden", ShadowToast.getTextOfLatestToast());
        confirmar.setText("nueva456");
        boton.performClick();
        esperar(a::isFinishing);

        FirebaseAuth auth = FirebaseAuth.getInstance();
        auth.signOut();
        // Signing in again proves the new password took effect in FirebaseAuth; the old password
        // is then set back.
        assertFalse(auth.signInWithEmailAndPassword("70000001@ielibertad.edu.pe", "clave123").isSuccessful());
        assertTrue(auth.signInWithEmailAndPassword("70000001@ielibertad.edu.pe", "nueva456").isSuccessful());
        auth.getCurrentUser().updatePassword("clave123");
    }

    @Test
    public void menuDeCuentaCierraSesionVerificaEInforma() {
        MenuPrincipalActivity m = menuEstudiante();
        shadowOf(m).clickMenuItem(R.id.VerificarCuenta);
        // An unverified student gets a confirmation dialog whose positive button sends
        // verification instructions.
        AlertDialog verificar = (AlertDialog) ShadowDialog.getLatestDialog();
        verificar.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        esperar(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("Instrucciones enviadas"));

        shadowOf(m).clickMenuItem(R.id.Informacion);
        Dialog info = ShadowDialog.getLatestDialog();
        info.findViewById(R.id.EntendidoInfo).performClick();
        assertFalse(info.isShowing());

        // Signing out clears the current user and returns to Login.
        shadowOf(m).clickMenuItem(R.id.CerrarSesion);
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals(Login.class.getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());

        // An already verified account shows an animation dialog instead, closed by its own button.
        MenuPrincipalActivity verificado = menu("70000002@ielibertad.edu.pe", "clave123");
        shadowOf(verificado).clickMenuItem(R.id.VerificarCuenta);
        Dialog animacion = ShadowDialog.getLatestDialog();
        assertNotNull(animacion.findViewById(R.id.EntendidoVerificado));
        animacion.findViewById(R.id.EntendidoVerificado).performClick();
        assertFalse(animacion.isShowing());
    }

    @Test
    public void funcionDeDocenteElegidaPorEstudianteAvisa() {
        MenuPrincipalActivity m = menuEstudiante();
        // A student who picks a teacher-only item gets a toast, and no new screen starts.
        shadowOf(m).clickMenuItem(R.id.ProgramarComunicados);
        assertEquals("Función solo disponible para el docente o directivo...", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(m).getNextStartedActivity());
    }
}
