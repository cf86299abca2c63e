/*
 * Lists the justifications tied to the "Uid" from the launching Intent and offers a menu action to
 * write a new one. onCreate reads the "Uid" and "Aula" extras, builds the LoaderHelper and calls
 * cargarAdaptador, which sends one Volley GET with the Uid as the estudianteId parameter. Each
 * entry of the response's "data" array becomes a MiJustificacion shown through
 * MisJustificacionesAdapter, with the loader hidden on every outcome. The options menu opens
 * RedactarJustificacionActivity, forwarding both extras so the new screen receives the same
 * student and classroom.
 */
package com.lanvitra.ielibertad.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.appbar.MaterialToolbar;
import com.lanvitra.ielibertad.Objetos.MiJustificacion;
import com.lanvitra.ielibertad.R;
import com.lanvitra.ielibertad.Utils.LoaderHelper;
import com.lanvitra.ielibertad.adapters.MisJustificacionesAdapter;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class MisJustificacionesActivity extends AppCompatActivity {

    RecyclerView mRecyclerViewJustificaciones;
    MisJustificacionesAdapter mAdapter;
    RequestQueue requestQueue;
    /**
     * From the "Uid" extra; used as the query parameter, as each MiJustificacion's student id and
     * as an extra for the compose screen.
     */
    String mExtraUid;
    /**
     * From the "Aula" extra; used only when forwarding to the compose screen under a different
     * key.
     */
    String mExtraAulaid;


    RelativeLayout loaderLayout;
    ProgressBar progressBar;
    TextView tvLoaderText;
    /**
     * Shown at the start of cargarAdaptador and hidden by whichever callback runs.
     */
    LoaderHelper loaderHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_misjustificaciones);

        MaterialToolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Justificaciones");
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        mRecyclerViewJustificaciones = findViewById(R.id.recyclerViewJustificaciones);
        mExtraUid = getIntent().getStringExtra("Uid");
        // If the launcher gave no "Aula" extra this stays null and null is forwarded.
        mExtraAulaid = getIntent().getStringExtra("Aula");


        //Inicializo el componente de loader personalizado:

        loaderLayout = findViewById(R.id.loaderLayout);
        progressBar = findViewById(R.id.progressBar);
        tvLoaderText = findViewById(R.id.tvLoaderText);

        // Must exist before cargarAdaptador, which shows it straight away.
        loaderHelper = new LoaderHelper(loaderLayout, progressBar, tvLoaderText, null, "Cargando", this);


        cargarAdaptador();
    }

    private void cargarAdaptador() {

        //uso del loader
        loaderHelper.mostrarLoader(true);


        requestQueue = Volley.newRequestQueue(this);
        // A null Uid turns into the text "null" in the query string through concatenation.
        String url = "https://escuela.example/sistema/appmovil/appmovil_misjustificaciones.php?estudianteId=" + mExtraUid;
        // Listeners run on the main thread, so they can attach the adapter directly.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject JS) {

                try {
                    ArrayList<MiJustificacion> listMisJustificaciones = new ArrayList<>();
                    // A missing "data" key throws before any adapter is set; an empty array gives
                    // an empty list.
                    for (int i = 0; i < JS.getJSONArray("data").length(); i++) {
                        JSONObject justificacionObjeto = JS.getJSONArray("data").getJSONObject(i);

                        // Each getString throws on a missing key, so one incomplete entry discards
                        // every justification.
                        String idMiJustificacion = justificacionObjeto.getString("id");
                        String mensajeMiJustificacion = justificacionObjeto.getString("mensaje");
                        String fechaMiJustificacion = justificacionObjeto.getString("fecha");
                        String verificadoMiJustificacion = justificacionObjeto.getString("verificado");
                        // The student id comes from the Intent extra rather than the response, so
                        // every item carries the Uid this screen was opened with.
                        String estudianteid= mExtraUid;
                        String nombreMiJustificacion = justificacionObjeto.getString("nombre_estudiante");
                        String destinatariosJustificacion = justificacionObjeto.getString("destinatarios");

                        // Seven values are passed in this order: id, message, date, verified flag,
                        // student id, student name, recipients.
                        MiJustificacion miJustificacion = new MiJustificacion(idMiJustificacion, mensajeMiJustificacion, fechaMiJustificacion, verificadoMiJustificacion, estudianteid, nombreMiJustificacion, destinatariosJustificacion);
                        listMisJustificaciones.add(miJustificacion);
                    }
                    // Attached only after the whole array parses.
                    mAdapter = new MisJustificacionesAdapter(listMisJustificaciones, MisJustificacionesActivity.this);
                    mRecyclerViewJustificaciones.setLayoutManager(new LinearLayoutManager(MisJustificacionesActivity.this));
                    mRecyclerViewJustificaciones.setAdapter(mAdapter);
                } catch (JSONException e) {
                    // A parse error is reported to the user; the finally block still hides the
                    // loader and the list stays unset.
                    e.printStackTrace();
                    Toast.makeText(MisJustificacionesActivity.this, "Error al cargar los datos", Toast.LENGTH_LONG).show();
                } finally {
                    //ocultar loader
                    loaderHelper.mostrarLoader(false);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Failures are logged only; the user just sees the loader vanish over an empty
                // list.
                Log.d("Error", "Error Volley: " + error.getMessage());
                loaderHelper.mostrarLoader(false);
            }
        });

        // The request runs asynchronously; cargarAdaptador returns while the loader is still
        // showing.
        requestQueue.add(jsonObjectRequest);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the menu_justificaciones items, including RedactarJustificacion, to the toolbar.
        getMenuInflater().inflate(R.menu.menu_justificaciones, menu);

        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only RedactarJustificacion is handled here; every other item, the home arrow included,
        // falls through to the superclass.
        int id = item.getItemId();
        if (id == R.id.RedactarJustificacion) {
            Intent intent = new Intent(MisJustificacionesActivity.this, RedactarJustificacionActivity.class);
            intent.putExtra("Uid", mExtraUid);
            // The classroom read under "Aula" is forwarded under the key "Aulaid".
            intent.putExtra("Aulaid", mExtraAulaid);
            // This screen stays on the back stack, and its list is not reloaded on return, because
            // cargarAdaptador runs only from onCreate.
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // onBackPressed closes this screen before the superclass result is returned.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        requestQueue.stop();
    }
}
