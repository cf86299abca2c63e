/*
 * Drives the teacher's screens. The class list leads to class programming, a programmed class
 * message goes to every student in the classroom, and attendance saved by the teacher is read back
 * on the teacher's screen and in each student's attendance list. Each test either starts from the
 * menu signed in as the teacher or opens a screen directly with aulaId and Uid extras, then checks
 * the stored backend records or the rows other users see.
 */
package com.lanvitra.ielibertad;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvitra.ielibertad.activities.AsistenciasActivity;
import com.lanvitra.ielibertad.activities.ComunicadosActivity;
import com.lanvitra.ielibertad.activities.ComunicadosAulaActivity;
import com.lanvitra.ielibertad.activities.CursosDocenteActivity;
import com.lanvitra.ielibertad.activities.EstudiantesAsistenciaActivity;
import com.lanvitra.ielibertad.activities.ListarAulasAsistencia;
import com.lanvitra.ielibertad.activities.MenuPrincipalActivity;
import com.lanvitra.ielibertad.activities.ProgramarClaseActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Jobs 8, 9 and 18: the teacher's classes, class programming and taking attendance. */
public class DocenteTest extends PruebaBase {

    @Test
    public void clasesDelDocenteAbrenLaProgramacionDeClase() {
        MenuPrincipalActivity m = menuDocente();
        m.findViewById(R.id.btnCursosDocente).performClick();
        CursosDocenteActivity c = siguiente(m, CursosDocenteActivity.class);
        RecyclerView rv = lista(c, R.id.recyclerViewCursosDocente, 3);
        assertEquals(3, rv.getAdapter().getItemCount());
        assertTrue(textos(rv).contains("Ciencia y Tecnología"));

        // The second row is the classroom with id 2, which must reach the programming screen as
        // aulaId together with the teacher's Uid 10.
        rv.getChildAt(1).performClick();
        ProgramarClaseActivity p = siguiente(c, ProgramarClaseActivity.class);
        assertEquals("2", p.getIntent().getStringExtra("aulaId"));
        assertEquals("10", p.getIntent().getStringExtra("Uid"));
    }

    @Test
    public void programarClasePublicaElAvisoATodosLosEstudiantes() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProgramarClaseActivity.class)
                .putExtra("aulaId", "1").putExtra("Uid", "10");
        ProgramarClaseActivity p = abrir(ProgramarClaseActivity.class, intent);
        // Class programming reuses the compose screen's ids for its student list, text field and
        // publish button.
        RecyclerView rv = lista(p, R.id.recyclerViewEstudiantesxaulaComunicado, 3);
        assertTrue(textos(rv.getChildAt(2)).contains("Rojas Vega Carla"));

        p.findViewById(R.id.fabPublicarComunicado).performClick();
        assertEquals("Ingrese el texto del comunicado...", ShadowToast.getTextOfLatestToast());
        ((EditText) p.findViewById(R.id.edittextTitleComunicado)).setText("Mañana repaso de fracciones");
        // No students are picked here, yet the stored record lists all three students of classroom
        // 1, ids 1, 2 and 3.
        p.findViewById(R.id.fabPublicarComunicado).performClick();
        esperar(p::isFinishing);

        JSONObject aviso = registro("comunicados", "2");
        assertEquals("Mañana repaso de fracciones", aviso.getString("mensaje"));
        assertEquals("[\"1\",\"2\",\"3\"]", aviso.getJSONArray("destinatarios").toString());
        siguiente(p, ComunicadosAulaActivity.class);
        // Each of the three students opens their own inbox and must find the programmed message
        // there.
        for (String uid : new String[]{"1", "2", "3"}) {
            Intent bandeja = new Intent(RuntimeEnvironment.getApplication(), ComunicadosActivity.class).putExtra("Uid", uid);
            assertTrue(textos(lista(abrir(ComunicadosActivity.class, bandeja), R.id.recyclerViewComunicados, 1))
                    .contains("Mañana repaso de fracciones"));
        }
    }

    @Test
    public void asistenciaTomadaSeVeEnLaDelEstudiante() {
        MenuPrincipalActivity m = menuDocente();
        shadowOf(m).clickMenuItem(R.id.TomarAsistencias);
        ListarAulasAsistencia aulas = siguiente(m, ListarAulasAsistencia.class);
        lista(aulas, R.id.recyclerViewListarAulas, 2).getChildAt(0).findViewById(R.id.layoutAulaNuevoComunicado).performClick();
        EstudiantesAsistenciaActivity e = siguiente(aulas, EstudiantesAsistenciaActivity.class);
        RecyclerView rv = lista(e, R.id.recyclerViewEstudiantesAsistencia, 3);
        // Row 0 is marked present and row 1 absent; row 2 is left without a mark.
        rv.getChildAt(0).findViewById(R.id.radioAsistio).performClick();
        rv.getChildAt(1).findViewById(R.id.radioInasistio).performClick();
        // Rebinding the rows and fetching the list again before saving checks that the marks
        // survive a rebind.
        rv.getAdapter().notifyDataSetChanged();
        lista(e, R.id.recyclerViewEstudiantesAsistencia, 3);
        e.findViewById(R.id.btnGuardarAsistencia).performClick();
        esperar(e::isFinishing);

        // A new screen built from the same intent reloads the saved attendance, so the checked
        // radio buttons come from the backend.
        RecyclerView otraVez = lista(abrir(EstudiantesAsistenciaActivity.class, new Intent(e.getIntent())), R.id.recyclerViewEstudiantesAsistencia, 3);
        assertTrue(((RadioButton) otraVez.getChildAt(0).findViewById(R.id.radioAsistio)).isChecked());
        assertTrue(((RadioButton) otraVez.getChildAt(1).findViewById(R.id.radioInasistio)).isChecked());

        // The record carries today's date in dd/MM/yyyy. Student 1 must see Presente and student 2
        // Falta in the first row of their attendance list.
        String hoy = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
        String[][] esperado = {{"1", "Presente"}, {"2", "Falta"}};
        for (String[] caso : esperado) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), AsistenciasActivity.class).putExtra("Uid", caso[0]);
            String fila = textos(lista(abrir(AsistenciasActivity.class, intent), R.id.recyclerViewAsistencias, 3).getChildAt(0));
            assertTrue(fila, fila.contains(hoy) && fila.contains(caso[1]));
        }
    }
}
