/*
 * Shows the classrooms for the "Uid" passed in the launching Intent so one can be chosen for
 * announcements. onCreate sets up the toolbar, reads the extra and creates the LoaderHelper before
 * calling cargarAdaptador, which depends on both. cargarAdaptador issues the same GET with the
 * same parsing as ListarAulasAsistencia; only the layout and the adapter, AulasComunicadosAdapter,
 * differ. The loader is shown when the request starts and hidden on success, on a parse failure
 * and on a network error.
 */
package com.lanvitra.ielibertad.activities;

import android.os.Bundle;
import android.util.Log;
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
import com.lanvitra.ielibertad.Objetos.Aula;
import com.lanvitra.ielibertad.R;
import com.lanvitra.ielibertad.Utils.LoaderHelper;
import com.lanvitra.ielibertad.adapters.AulasComunicadosAdapter;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ListarAulasComunicado extends AppCompatActivity {

    RecyclerView recyclerViewListarAulas;
    AulasComunicadosAdapter mAdapter;
    RequestQueue requestQueue;
    RequestQueue requestQueue3;
    /**
     * Filled from the "Uid" extra; it becomes both the query parameter and the third value of
     * every Aula built from the response.
     */
    String mExtraUid;

    RelativeLayout loaderLayout;
    ProgressBar progressBar;
    TextView tvLoaderText;
    /**
     * Shared between cargarAdaptador and its two callbacks, which toggle it on and off.
     */
    LoaderHelper loaderHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listar_aulas_comunicados);

        MaterialToolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if(getSupportActionBar() != null){
            getSupportActionBar().setTitle("Seleccione su Aula");
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        recyclerViewListarAulas = findViewById(R.id.recyclerViewListarAulas);
        // Read before cargarAdaptador, since the URL is built from it.
        mExtraUid = getIntent().getStringExtra("Uid");

        //Inicializo el componente de loader personalizado:

        loaderLayout = findViewById(R.id.loaderLayout);
        progressBar = findViewById(R.id.progressBar);
        tvLoaderText = findViewById(R.id.tvLoaderText);

        // Must exist before cargarAdaptador, which shows it immediately.
        loaderHelper = new LoaderHelper(loaderLayout, progressBar, tvLoaderText, null, "Cargando", this);

        cargarAdaptador();
    }

    private void cargarAdaptador(){
        //uso del loader
        loaderHelper.mostrarLoader(true);

        // A new queue is made per call; the request is sent only once, from onCreate.
        requestQueue = Volley.newRequestQueue(this);
        String url = "https://escuela.example/sistema/appmovil/appmovil_docentesaulas.php?id=" + mExtraUid;
        // Callbacks arrive on the main thread, which is why they can set the adapter without
        // posting.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject JS) {

                try {
                    ArrayList<Aula> listAulas = new ArrayList<>();
                    // If "data" is absent a JSONException skips the loop and the adapter; an empty
                    // array leads to an empty, adapter-backed list.
                    for (int i=0; i<JS.getJSONArray("data").length(); i++){
                        JSONObject aulaObjeto = JS.getJSONArray("data").getJSONObject(i);

                        // Any entry missing "id" or "nombre" throws, and no classroom at all is
                        // shown.
                        String idAula = aulaObjeto.getString("id");
                        String nombreAula = aulaObjeto.getString("nombre");

                        // All entries share mExtraUid; two entries in "data" give two Aula objects
                        // carrying the same Uid.
                        Aula aula = new Aula(idAula,nombreAula, mExtraUid);
                        listAulas.add(aula);
                    }
                    // The list is passed to the adapter only when every entry has parsed.
                    mAdapter = new AulasComunicadosAdapter(listAulas,ListarAulasComunicado.this);
                    recyclerViewListarAulas.setLayoutManager(new LinearLayoutManager(ListarAulasComunicado.this));
                    recyclerViewListarAulas.setAdapter(mAdapter);
                } catch (JSONException e) {
                    // A parse failure leaves the list unset and is reported to the user; the
                    // finally block still hides the loader.
                    e.printStackTrace();
                    Toast.makeText(ListarAulasComunicado.this, "Error al cargar los datos", Toast.LENGTH_LONG).show();
                } finally {
                    // para ocultar el loader
                    loaderHelper.mostrarLoader(false);
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Errors are only logged, so a failed request leaves the screen blank.
                Log.d("Error", "Error Volley: " + error.getMessage());
                loaderHelper.mostrarLoader(false);
            }
        });

        // The call returns at once; results arrive later through the listeners.
        requestQueue.add(jsonObjectRequest);
    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Closes the screen through onBackPressed before returning the superclass result.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        requestQueue.stop();
    }
}
