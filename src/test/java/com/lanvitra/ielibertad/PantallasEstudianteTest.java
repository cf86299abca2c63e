/*
 * Drives the student's screens under Robolectric against the backend data reloaded before each
 * test. Each test signs in as the seeded student, taps a main-menu button, opens the activity that
 * tap started and waits for its list to load. Rows are then read as joined visible text or
 * clicked. The book, material and video lists must open their link as an ACTION_VIEW intent, or
 * show a toast when no app can take it. The attendance tests check the two timer icons, the
 * backend record after a signature, and a row that is recycled or whose signature fails.
 */
package com.lanvitra.ielibertad;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvitra.ielibertad.activities.AsistenciasActivity;
import com.lanvitra.ielibertad.activities.BibliotecaActivity;
import com.lanvitra.ielibertad.activities.CursosActivity;
import com.lanvitra.ielibertad.activities.MaterialpreActivity;
import com.lanvitra.ielibertad.activities.MenuPrincipalActivity;
import com.lanvitra.ielibertad.activities.VideotecaActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import servidor.ServidorEscuela;

/** Jobs 5, 7, 10, 11 and 12: the student's screens, opened from the main menu. */
public class PantallasEstudianteTest extends PruebaBase {

    /** Taps the first row and returns the link it opened. */
    private static String abrirPrimero(Activity a, RecyclerView rv) {
        // Row views exist only after lista has laid out the list. getNextStartedActivity consumes
        // the intent, so each call needs its own click.
        rv.getChildAt(0).performClick();
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    /** With no app that can open the link, the tap warns instead of crashing. */
    private static void sinAplicacionAvisa(RecyclerView rv) {
        // With activity checking on, Robolectric resolves started intents and throws
        // ActivityNotFoundException when nothing handles ACTION_VIEW. The tap must catch that and
        // show this toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        rv.getChildAt(0).performClick();
        assertEquals("No se pudo abrir el enlace", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void asistenciasSeListanYUnToqueLasFirma() {
        MenuPrincipalActivity m = menuEstudiante();
        m.findViewById(R.id.btnAsistencias).performClick();
        AsistenciasActivity a = siguiente(m, AsistenciasActivity.class);
        RecyclerView rv = lista(a, R.id.recyclerViewAsistencias, 2);
        assertEquals(2, rv.getAdapter().getItemCount());
        // Row 1 is expected to be the seeded record that is not yet signed, so its unsigned timer
        // icon shows.
        View sinFirmar = rv.getChildAt(1);
        String fila = textos(sinFirmar);
        assertTrue(fila, fila.contains("01/12/2026") && fila.contains("07:45") && fila.contains("13:30"));
        assertEquals(View.VISIBLE, sinFirmar.findViewById(R.id.circleImageTimer).getVisibility());

        sinFirmar.performClick();
        // This passes once the click has reached the server and record 1 holds "1". Volley answers
        // are delivered on the main looper, which esperar keeps idling.
        esperar(() -> "1".equals(registro("asistencias", "1").optString("firmoasistencia")));
        // A copy of the same intent makes a new activity that fetches the list again. Row 1 must
        // now show the signed icon instead of the unsigned one.
        AsistenciasActivity otraVez = abrir(AsistenciasActivity.class, new Intent(a.getIntent()));
        View fila2 = lista(otraVez, R.id.recyclerViewAsistencias, 2).getChildAt(1);
        assertEquals(View.VISIBLE, fila2.findViewById(R.id.circleImageTimer2).getVisibility());
        assertEquals(View.GONE, fila2.findViewById(R.id.circleImageTimer).getVisibility());
    }

    @Test
    public void filaRecicladaYFirmaFallidaMuestranSinFirmar() throws Exception {
        // Uses a one-element array so the listener lambda can count each MediaPlayer created.
        int[] reproductores = {0};
        ShadowMediaPlayer.setCreateListener((player, shadow) -> reproductores[0]++);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AsistenciasActivity.class).putExtra("Uid", "1");
        RecyclerView rv = lista(abrir(AsistenciasActivity.class, intent), R.id.recyclerViewAsistencias, 2);
        RecyclerView.Adapter adaptador = rv.getAdapter();
        // Binding one holder to row 0 and then to row 1 imitates recycling. Row 1's unsigned state
        // must fully replace whatever row 0 set.
        RecyclerView.ViewHolder reciclada = adaptador.createViewHolder(rv, 0);
        adaptador.bindViewHolder(reciclada, 0);
        adaptador.bindViewHolder(reciclada, 1);
        assertEquals(View.VISIBLE, reciclada.itemView.findViewById(R.id.circleImageTimer).getVisibility());
        assertEquals(View.GONE, reciclada.itemView.findViewById(R.id.circleImageTimer2).getVisibility());
        assertEquals(1, reproductores[0]);

        // Server threads hold this class lock while they answer, so the record is edited under it.
        // With id 99 the server no longer finds record 1, answers 404, and the activity shows the
        // connection error.
        synchronized (ServidorEscuela.class) {
            registro("asistencias", "1").put("id", "99");
        }
        rv.getChildAt(1).performClick();
        esperar(() -> "Error de conexión".equals(ShadowToast.getTextOfLatestToast()));
        // Laying out again rebinds the rows, so the row must still look unsigned after the failed
        // signature.
        rv.layout(0, 0, 1080, 20000);
        assertEquals(View.VISIBLE, rv.getChildAt(1).findViewById(R.id.circleImageTimer).getVisibility());
        assertEquals(View.GONE, rv.getChildAt(1).findViewById(R.id.circleImageTimer2).getVisibility());
    }

    @Test
    public void cursosMuestranLasClasesDelAula() {
        MenuPrincipalActivity m = menuEstudiante();
        m.findViewById(R.id.btnCursos).performClick();
        CursosActivity c = siguiente(m, CursosActivity.class);
        // lista waits for at least three rows, and the next line requires exactly three.
        RecyclerView rv = lista(c, R.id.recyclerViewCursos, 3);
        assertEquals(3, rv.getAdapter().getItemCount());
        String fila = textos(rv.getChildAt(0));
        assertTrue(fila, fila.contains("Matemática") && fila.contains("21/12/2026") && fila.contains("08:00") && fila.contains("09:30"));
    }

    @Test
    public void bibliotecaListaLibrosYAbreElEnlace() {
        MenuPrincipalActivity m = menuEstudiante();
        m.findViewById(R.id.btnBiblioteca).performClick();
        BibliotecaActivity b = siguiente(m, BibliotecaActivity.class);
        RecyclerView rv = lista(b, R.id.recyclerViewBiblioteca, 2);
        assertTrue(textos(rv.getChildAt(0)).contains("Cuentos andinos"));
        assertEquals("https://ielibertad.edu.pe/uploads/biblioteca/cuentos_andinos.pdf", abrirPrimero(b, rv));
        sinAplicacionAvisa(rv);
    }

    @Test
    public void materialPreuniversitarioListaYAbreElEnlace() {
        MenuPrincipalActivity m = menuEstudiante();
        m.findViewById(R.id.btnMaterialpre).performClick();
        MaterialpreActivity p = siguiente(m, MaterialpreActivity.class);
        RecyclerView rv = lista(p, R.id.recyclerViewMaterialpre, 3);
        assertTrue(textos(rv.getChildAt(1)).contains("Universidad Nacional Mayor de San Marcos"));
        assertEquals("https://ielibertad.edu.pe/uploads/materialpre/uni_2025_matematica.pdf", abrirPrimero(p, rv));
        sinAplicacionAvisa(rv);
    }

    @Test
    public void videotecaConYSinExtrasListaVideos() {
        MenuPrincipalActivity m = menuEstudiante();
        m.findViewById(R.id.btnVideoteca).performClick();
        VideotecaActivity conExtras = siguiente(m, VideotecaActivity.class);
        // Starts the same activity a second way, from the image rather than the button. Each
        // instance must list the same two videos and open the same first link.
        m.findViewById(R.id.imgVideoteca).performClick();
        VideotecaActivity sinExtras = siguiente(m, VideotecaActivity.class);
        for (VideotecaActivity v : new VideotecaActivity[]{conExtras, sinExtras}) {
            RecyclerView rv = lista(v, R.id.recyclerViewVideoteca, 2);
            assertTrue(textos(rv.getChildAt(1)).contains("El ciclo del agua"));
            assertEquals("https://ielibertad.edu.pe/uploads/videoteca/fracciones.mp4", abrirPrimero(v, rv));
        }
    }
}
