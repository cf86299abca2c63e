/*
 * Exercises the communication screens against the ServidorEscuela backend through helpers
 * inherited from PruebaBase: abrir, lista, siguiente, textos, esperar and registro. Each test
 * opens a screen either from the signed-in main menu or directly with an intent that carries the
 * Uid extra. It then asks lista for the RecyclerView with an expected row count and reads the row
 * text. The compose test checks the validation toasts in their order and the JSON record the
 * backend stored. It then confirms the message reaches the sender's sent list and the chosen
 * recipients' inboxes, and no other inbox.
 */
package com.lanvitra.ielibertad;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvitra.ielibertad.activities.ComunicadosActivity;
import com.lanvitra.ielibertad.activities.ComunicadosAulaActivity;
import com.lanvitra.ielibertad.activities.ListarAulasComunicado;
import com.lanvitra.ielibertad.activities.MenuPrincipalActivity;
import com.lanvitra.ielibertad.activities.RedactarComunicadoActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;

/** Jobs 6, 16 and 17: the inbox, the teacher's sent list and writing a communication. */
public class ComunicadosTest extends PruebaBase {

    /**
     * Opens a user's inbox directly by Uid without going through the menu; callers then check its
     * item count or text.
     */
    private static RecyclerView bandeja(String uid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComunicadosActivity.class).putExtra("Uid", uid);
        return lista(abrir(ComunicadosActivity.class, intent), R.id.recyclerViewComunicados, 0);
    }

    /** Hands the screen a picked file, as the system's file chooser would. */
    static void adjuntar(Activity a, String nombre, byte[] contenido) throws Exception {
        // A fresh temporary directory keeps the given file name intact, so the screen sees exactly
        // that name through the file URI.
        File archivo = new File(Files.createTempDirectory("adjunto").toFile(), nombre);
        Files.write(archivo.toPath(), contenido);
        a.findViewById(R.id.layoutAdjuntar).performClick();
        // Clicking the attach area starts a chooser for a result. Reusing that request intent lets
        // receiveResult deliver the file to the matching request.
        Intent selector = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(selector, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(archivo)));
    }

    @Test
    public void bandejaMuestraLosComunicadosDelUsuario() {
        MenuPrincipalActivity m = menuEstudiante();
        m.findViewById(R.id.btnComunicados).performClick();
        ComunicadosActivity c = siguiente(m, ComunicadosActivity.class);
        RecyclerView rv = lista(c, R.id.recyclerViewComunicados, 1);
        String fila = textos(rv.getChildAt(0));
        assertTrue(fila, fila.contains("Reunión de padres") && fila.contains("2026-12-03") && fila.contains("Elena Castro Ríos"));
        // User 3 has no communications, so that inbox's adapter reports zero items.
        assertEquals(0, bandeja("3").getAdapter().getItemCount());
    }

    @Test
    public void enviadosDelDocenteYNuevoComunicado() {
        MenuPrincipalActivity m = menuDocente();
        // The sent list is reached through the options menu rather than a button, hence
        // clickMenuItem.
        shadowOf(m).clickMenuItem(R.id.ProgramarComunicados);
        ComunicadosAulaActivity c = siguiente(m, ComunicadosAulaActivity.class);
        RecyclerView rv = lista(c, R.id.recyclerViewComunicadosAula, 1);
        String fila = textos(rv.getChildAt(0));
        assertTrue(fila, fila.contains("Reunión de padres") && fila.contains("Ana Lucía Quispe Mamani"));

        c.findViewById(R.id.fabRedactarComunicado).performClick();
        ListarAulasComunicado aulas = siguiente(c, ListarAulasComunicado.class);
        // The teacher's Uid is passed on from the sent list to the classroom picker, which lists
        // two classrooms.
        assertEquals("10", aulas.getIntent().getStringExtra("Uid"));
        assertEquals(2, lista(aulas, R.id.recyclerViewListarAulas, 2).getAdapter().getItemCount());
    }

    @Test
    public void redactarComunicadoAEstudiantesElegidosConAdjunto() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ListarAulasComunicado.class).putExtra("Uid", "10");
        ListarAulasComunicado aulas = abrir(ListarAulasComunicado.class, intent);
        // Tapping the first classroom row opens the compose screen for that classroom, which lists
        // its three students.
        lista(aulas, R.id.recyclerViewListarAulas, 2).getChildAt(0).findViewById(R.id.layoutAulaNuevoComunicado).performClick();
        RedactarComunicadoActivity r = siguiente(aulas, RedactarComunicadoActivity.class);
        RecyclerView estudiantes = lista(r, R.id.recyclerViewEstudiantesxaulaComunicado, 3);
        assertEquals(3, estudiantes.getAdapter().getItemCount());

        // Publishing is validated in order: empty text is reported first, then an empty recipient
        // selection. For that reason each toast is checked after filling only the field before it.
        r.findViewById(R.id.fabPublicarComunicado).performClick();
        assertEquals("Ingrese el texto del comunicado...", ShadowToast.getTextOfLatestToast());
        ((EditText) r.findViewById(R.id.edittextTitleComunicado)).setText("Traer el cuaderno de dibujo");
        r.findViewById(R.id.fabPublicarComunicado).performClick();
        assertEquals("Seleccione al menos un estudiante.", ShadowToast.getTextOfLatestToast());

        ((CheckBox) estudiantes.getChildAt(0).findViewById(R.id.checkBoxEstudiante)).setChecked(true);
        ((CheckBox) estudiantes.getChildAt(1).findViewById(R.id.checkBoxEstudiante)).setChecked(true);
        // The content holds a zero byte, a 0xff byte and CR LF, so the Base64 round trip shows the
        // attachment travels byte for byte rather than as text.
        byte[] contenido = {'%', 'P', 'D', 'F', 0, (byte) 0xff, '\r', '\n'};
        adjuntar(r, "lista.pdf", contenido);
        r.findViewById(R.id.fabPublicarComunicado).performClick();
        // Waiting on isFinishing lets the background publish complete before the backend record is
        // read.
        esperar(r::isFinishing);

        // The new communication is stored as record 2; its recipients are the two checked rows,
        // students 1 and 2, in that order.
        JSONObject nuevo = registro("comunicados", "2");
        assertEquals("Traer el cuaderno de dibujo", nuevo.getString("mensaje"));
        assertEquals("10", nuevo.getString("usuarioId"));
        assertEquals("[\"1\",\"2\"]", nuevo.getJSONArray("destinatarios").toString());
        assertEquals("lista.pdf", nuevo.getJSONObject("archivo").getString("nombre"));
        assertArrayEquals(contenido, Base64.getDecoder().decode(nuevo.getJSONObject("archivo").getString("base64")));

        // After publishing, the screen moves on to the sent list, which now holds two rows, and
        // the new text is among them.
        ComunicadosAulaActivity enviados = siguiente(r, ComunicadosAulaActivity.class);
        assertTrue(textos(lista(enviados, R.id.recyclerViewComunicadosAula, 2)).contains("Traer el cuaderno de dibujo"));
        // Student 2, who was checked, now sees the message, while unchecked student 3 still has an
        // empty inbox.
        assertTrue(textos(bandeja("2")).contains("Traer el cuaderno de dibujo"));
        assertEquals(0, bandeja("3").getAdapter().getItemCount());

        // Sin la lista de estudiantes (aula vacia: el servidor la rechaza) publicar pide destinatarios
        Intent sinAula = new Intent(r.getIntent()).putExtra("aulaId", "");
        // Waiting for the publish button to become enabled shows that loading has ended, even
        // though the student list request failed.
        RedactarComunicadoActivity sinLista = abrir(RedactarComunicadoActivity.class, sinAula);
        esperar(() -> sinLista.findViewById(R.id.fabPublicarComunicado).isEnabled());
        ((EditText) sinLista.findViewById(R.id.edittextTitleComunicado)).setText("Traer el cuaderno de dibujo");
        sinLista.findViewById(R.id.fabPublicarComunicado).performClick();
        assertEquals("Seleccione al menos un estudiante.", ShadowToast.getTextOfLatestToast());
    }
}
