/*
 * Tests the justification flow. A student lists justifications and writes one to chosen teachers
 * with a date and an attachment, and a teacher signs a requested one. misJustificaciones and
 * solicitadas open the student's list and the teacher's request list directly by Uid. After each
 * action the stored backend record is read back and the change is checked from the other user's
 * side; for example, a signed justification shows to the student as approved. The last test counts
 * MediaPlayer instances created while rows bind, and checks that a failed signature restores the
 * unsigned icon.
 */
package com.lanvitra.ielibertad;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvitra.ielibertad.activities.JustificacionesSolicitadasActivity;
import com.lanvitra.ielibertad.activities.MenuPrincipalActivity;
import com.lanvitra.ielibertad.activities.MisJustificacionesActivity;
import com.lanvitra.ielibertad.activities.RedactarJustificacionActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import servidor.ServidorEscuela;

/** Jobs 13, 14 and 15: the student's justifications, writing one, and the teacher signing it. */
public class JustificacionesTest extends PruebaBase {

    private static String misJustificaciones(String uid, int filas) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MisJustificacionesActivity.class)
                .putExtra("Uid", uid).putExtra("Aula", "1");
        return textos(lista(abrir(MisJustificacionesActivity.class, intent), R.id.recyclerViewJustificaciones, filas));
    }

    private static RecyclerView solicitadas(String uid, int filas) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JustificacionesSolicitadasActivity.class).putExtra("Uid", uid);
        return lista(abrir(JustificacionesSolicitadasActivity.class, intent), R.id.recyclerViewJustificacionesSolicitadas, filas);
    }

    @Test
    public void misJustificacionesSeListanYElMenuAbreLaRedaccion() {
        MenuPrincipalActivity m = menu("70000002@ielibertad.edu.pe", "clave123");
        m.findViewById(R.id.btnJustificacion).performClick();
        MisJustificacionesActivity j = siguiente(m, MisJustificacionesActivity.class);
        String fila = textos(lista(j, R.id.recyclerViewJustificaciones, 1).getChildAt(0));
        assertTrue(fila, fila.contains("cita médica") && fila.contains("02/12/2026")
                && fila.contains("Bruno Huamán Torres") && fila.contains("Elena Castro Ríos") && fila.contains("Pendiente"));

        // The writing screen receives the student's Uid and the classroom id under the key Aulaid.
        shadowOf(j).clickMenuItem(R.id.RedactarJustificacion);
        RedactarJustificacionActivity r = siguiente(j, RedactarJustificacionActivity.class);
        assertEquals("2", r.getIntent().getStringExtra("Uid"));
        assertEquals("1", r.getIntent().getStringExtra("Aulaid"));
    }

    @Test
    public void redactarJustificacionAUnDocenteConFechaYAdjunto() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RedactarJustificacionActivity.class)
                .putExtra("Uid", "1").putExtra("Aulaid", "1");
        RedactarJustificacionActivity r = abrir(RedactarJustificacionActivity.class, intent);
        // The date field starts at today's date in dd/MM/yyyy.
        assertEquals(new SimpleDateFormat("dd/MM/yyyy").format(new Date()), ((TextView) r.findViewById(R.id.textFecha)).getText().toString());
        RecyclerView docentes = lista(r, R.id.recyclerViewDestinatariosxaulaJustificacion, 2);
        assertEquals(2, docentes.getAdapter().getItemCount());

        // The text is validated before the teacher selection, so the empty-text toast comes first.
        r.findViewById(R.id.fabPublicarComunicado).performClick();
        assertEquals("Ingrese el texto de la justificación...", ShadowToast.getTextOfLatestToast());
        ((EditText) r.findViewById(R.id.edittextTitleJustificacion)).setText("Estuve con fiebre");
        r.findViewById(R.id.fabPublicarComunicado).performClick();
        assertEquals("Seleccione al menos un docente.", ShadowToast.getTextOfLatestToast());

        r.findViewById(R.id.layoutFecha).performClick();
        DatePickerDialog fecha = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so 11 is December. The screen then shows the date as
        // day/month/year and the record stores it as year-month-day.
        fecha.updateDate(2026, 11, 10);
        fecha.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        esperar(() -> ((TextView) r.findViewById(R.id.textFecha)).getText().toString().equals("10/12/2026"));
        docentes = lista(r, R.id.recyclerViewDestinatariosxaulaJustificacion, 2);
        ((CheckBox) docentes.getChildAt(1).findViewById(R.id.checkBoxEstudiante)).setChecked(true);
        // Only the second teacher row is checked, id 11, so only that teacher's request list
        // should show the new justification.
        ComunicadosTest.adjuntar(r, "constancia.pdf", new byte[]{1, 2, 3});
        r.findViewById(R.id.fabPublicarComunicado).performClick();
        esperar(r::isFinishing);

        JSONObject nueva = registro("justificaciones", "2");
        assertEquals("Estuve con fiebre", nueva.getString("mensaje"));
        assertEquals("2026-12-10", nueva.getString("fecha"));
        assertEquals("[\"11\"]", nueva.getJSONArray("destinatarios").toString());
        assertEquals("constancia.pdf", nueva.getJSONObject("archivo").getString("nombre"));

        MisJustificacionesActivity mias = siguiente(r, MisJustificacionesActivity.class);
        String fila = textos(lista(mias, R.id.recyclerViewJustificaciones, 1).getChildAt(0));
        assertTrue(fila, fila.contains("Estuve con fiebre") && fila.contains("10/12/2026") && fila.contains("Pendiente"));
        assertTrue(textos(solicitadas("11", 1)).contains("Estuve con fiebre"));
        // Teacher 10 was not chosen and still sees only the existing request.
        assertFalse(textos(solicitadas("10", 1)).contains("Estuve con fiebre"));

        // Sin la lista de docentes (aula vacia: el servidor la rechaza) publicar pide destinatarios
        RedactarJustificacionActivity sinLista = abrir(RedactarJustificacionActivity.class, new Intent(intent).putExtra("Aulaid", ""));
        esperar(() -> sinLista.findViewById(R.id.fabPublicarComunicado).isEnabled());
        ((EditText) sinLista.findViewById(R.id.edittextTitleJustificacion)).setText("Estuve con fiebre");
        sinLista.findViewById(R.id.fabPublicarComunicado).performClick();
        assertEquals("Seleccione al menos un docente.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void elDocenteFirmaLaJustificacionSolicitada() throws Exception {
        MenuPrincipalActivity m = menuDocente();
        m.findViewById(R.id.btnJustificacionesSolicitadas).performClick();
        JustificacionesSolicitadasActivity s = siguiente(m, JustificacionesSolicitadasActivity.class);
        View fila = lista(s, R.id.recyclerViewJustificacionesSolicitadas, 1).getChildAt(0);
        assertTrue(textos(fila).contains("Bruno Huamán Torres") && textos(fila).contains("1ro A"));

        // Signing sets the stored verificado field to 1, and a second tap on the same row is
        // refused with a different toast.
        fila.findViewById(R.id.circleImageRelease).performClick();
        esperar(() -> "Justificación firmada correctamente".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", registro("justificaciones", "1").getString("verificado"));
        fila.findViewById(R.id.circleImageRelease).performClick();
        esperar(() -> "La justificación ya fue firmada".equals(ShadowToast.getTextOfLatestToast()));

        // The student's list now reports the signed justification as Aprobado.
        assertTrue(misJustificaciones("2", 1).contains("Aprobado"));
    }

    @Test
    public void firmaFallidaVuelveASinFirmarConUnSoloReproductor() throws Exception {
        // A one-element array lets the listener lambda increment the count.
        int[] reproductores = {0};
        ShadowMediaPlayer.setCreateListener((player, shadow) -> reproductores[0]++);
        RecyclerView rv = solicitadas("10", 1);
        rv.getAdapter().notifyDataSetChanged();
        // Laying out at a tall size makes every row bind. After the full rebind, exactly one
        // player must have been created in total.
        rv.layout(0, 0, 1080, 20000);
        assertEquals(1, reproductores[0]);

        // Changes the stored record's id to 99 while holding the ServidorEscuela class lock, so
        // signing the row's original id fails and the screen shows the connection error.
        synchronized (ServidorEscuela.class) {
            registro("justificaciones", "1").put("id", "99");
        }
        rv.getChildAt(0).findViewById(R.id.circleImageRelease).performClick();
        esperar(() -> "Error de conexión".equals(ShadowToast.getTextOfLatestToast()));
        // After the error the row is laid out again and must show the unsigned icon and hide the
        // signed one.
        rv.layout(0, 0, 1080, 20000);
        assertEquals(View.VISIBLE, rv.getChildAt(0).findViewById(R.id.circleImageRelease).getVisibility());
        assertEquals(View.GONE, rv.getChildAt(0).findViewById(R.id.circleImageRelease2).getVisibility());
    }
}
