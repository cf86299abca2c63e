/*
 * Lets a teacher mark and save attendance for the students of one classroom, identified by the
 * "idAula" extra. cargarAdaptador fetches the students and works out from each student's entry
 * time whether they already attended. It then puts them in an EstudiantesAsistenciaClaseAdapter,
 * which holds the list the user edits. The save button calls guardarAsistencia. It posts the
 * classroom id and a JSON array of each student's id and attended flag, taken from the adapter's
 * items, and closes the screen on success. Both helpers drive the same overlay views and button
 * and differ only in their text. Both requests go through the queue created at load time.
 */
package com.lanvitra.ielibertad.activities;

import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.appbar.MaterialToolbar;
import com.lanvitra.ielibertad.Objetos.EstudianteAsistenciaClase;
import com.lanvitra.ielibertad.R;
import com.lanvitra.ielibertad.Utils.LoaderHelper;
import com.lanvitra.ielibertad.adapters.EstudiantesAsistenciaClaseAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EstudiantesAsistenciaActivity extends AppCompatActivity {

    RecyclerView mRecyclerViewEstudiantes;
    Button btnGuardarAsistencia;
    EstudiantesAsistenciaClaseAdapter mAdapter;
    /**
     * Created in cargarAdaptador and reused by guardarAsistencia; saving is only reachable after
     * that load has started.
     */
    RequestQueue requestQueue;
    String mExtraAulaId;

    RelativeLayout loaderLayout;
    ProgressBar progressBar;
    TextView tvLoaderText;
    /**
     * loaderHelper covers the initial fetch and loaderHelper2 the save; they share views and
     * differ only in the message shown.
     */
    LoaderHelper loaderHelper, loaderHelper2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_estudiantes_asistencia);

        MaterialToolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Tomar Asistencia");
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        mRecyclerViewEstudiantes = findViewById(R.id.recyclerViewEstudiantesAsistencia);
        btnGuardarAsistencia = findViewById(R.id.btnGuardarAsistencia);
        mExtraAulaId = getIntent().getStringExtra("idAula");

        loaderLayout = findViewById(R.id.loaderLayout);
        progressBar = findViewById(R.id.progressBar);
        tvLoaderText = findViewById(R.id.tvLoaderText);
        // The save button is passed to the helper, so it can take part in the loading state while
        // students are fetched.
        loaderHelper = new LoaderHelper(loaderLayout, progressBar, tvLoaderText, btnGuardarAsistencia, "Cargando", this);
        loaderHelper2 = new LoaderHelper(loaderLayout, progressBar, tvLoaderText, btnGuardarAsistencia, "Guardando asistencia", this);

        cargarAdaptador();

        // A click before the list has arrived does nothing, because guardarAsistencia returns
        // while mAdapter is still null.
        btnGuardarAsistencia.setOnClickListener(v -> guardarAsistencia());
    }

    private void cargarAdaptador() {
        loaderHelper.mostrarLoader(true);
        requestQueue = Volley.newRequestQueue(this);
        // The classroom id is concatenated without encoding; a missing extra becomes the text
        // "null".
        String url = "https://colegio.example/sistema/appmovil/appmovil_estudiantesxaula_asistenciaclase.php?aula=" + mExtraAulaId;
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, response -> {
            try {
                ArrayList<EstudianteAsistenciaClase> estudianteArray = new ArrayList<>();
                JSONArray jsonArray = response.getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject objeto = jsonArray.getJSONObject(i);
                    // Asistio quien tiene hora de ingreso (como en ProgramarClaseActivity)
                    String horaIngreso = objeto.getString("horaingreso");
                    // Present means a real time value: "08:05:00" gives true, while "", "   ",
                    // "null" in any case and "00:00:00" give false.
                    boolean haAsistido = !horaIngreso.trim().isEmpty() && !"null".equalsIgnoreCase(horaIngreso) && !"00:00:00".equals(horaIngreso);
                    estudianteArray.add(new EstudianteAsistenciaClase(
                            objeto.getString("id"),
                            objeto.getString("firstname"),
                            objeto.getString("lastname"),
                            objeto.getString("names"),
                            objeto.getString("image"),
                            objeto.getString("token"),
                            horaIngreso,
                            objeto.getString("horasalida"),
                            haAsistido));
                }
                // The adapter receives the list only after every entry has parsed; it is the
                // source of the items guardarAsistencia sends later.
                mAdapter = new EstudiantesAsistenciaClaseAdapter(estudianteArray, this);
                mRecyclerViewEstudiantes.setLayoutManager(new LinearLayoutManager(this));
                mRecyclerViewEstudiantes.setAdapter(mAdapter);
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(this, "Error al cargar los datos", Toast.LENGTH_LONG).show();
            } finally {
                // Hides the overlay whether parsing succeeded or hit the catch.
                loaderHelper.mostrarLoader(false);
            }
        }, error -> {
            // Only logged; no toast is shown when the fetch itself fails.
            Log.d("Error", "Error Volley: " + error.getMessage());
            loaderHelper.mostrarLoader(false);
        });
        requestQueue.add(jsonObjectRequest);
    }

    private void guardarAsistencia() {
        // No adapter means the load has not finished or failed, so there is nothing to save and no
        // request is sent.
        if (mAdapter == null) {
            return;
        }
        loaderHelper2.mostrarLoader(true);
        String url = "https://colegio.example/sistema/appmovil/appmovil_insertAsistencias.php";
        // The reply body is not inspected; any successful HTTP response counts as saved.
        StringRequest request = new StringRequest(Request.Method.POST, url,
                response -> {
                    loaderHelper2.mostrarLoader(false);
                    Toast.makeText(this, "Asistencia registrada", Toast.LENGTH_SHORT).show();
                    // Closes the screen after a successful save so the teacher returns to the
                    // previous one.
                    finish();
                },
                error -> {
                    // On failure the screen stays open with the marks intact, so the teacher can
                    // press save again.
                    loaderHelper2.mostrarLoader(false);
                    Log.d("Error", "Error Volley: " + error.getMessage());
                    Toast.makeText(this, "Error de conexión", Toast.LENGTH_LONG).show();
                }) {
            @Override
            protected Map<String, String> getParams() {
                // Volley calls this while building the form body, so the items are read when the
                // request is sent, not when the button was clicked.
                Map<String, String> params = new HashMap<>();
                try {
                    JSONArray estudiantesJson = new JSONArray();
                    for (EstudianteAsistenciaClase e : mAdapter.getItems()) {
                        JSONObject obj = new JSONObject();
                        obj.put("id", e.getId());
                        obj.put("asistio", e.isAsistio());
                        // Each student becomes one object, for example {"id": …, "asistio": true},
                        // in adapter order.
                        estudiantesJson.put(obj);
                    }
                    // The classroom id is put only after the loop, so a JSONException inside the
                    // loop leaves params without both keys.
                    params.put("aula", mExtraAulaId);
                    params.put("estudiantes", estudiantesJson.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return params;
            }
        };
        requestQueue.add(request);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow acts like back and ends the activity without saving.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the shared queue, so a save still pending when the screen closes is not carried
        // out.
        requestQueue.stop();
    }
}
