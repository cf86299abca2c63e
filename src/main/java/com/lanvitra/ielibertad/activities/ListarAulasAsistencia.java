/*
 * Shows the classrooms linked to the "Uid" passed in the launching Intent, loading them once when
 * the screen is created. onCreate sets up the toolbar, reads the extra and builds the
 * LoaderHelper, then calls cargarAdaptador; that order matters because the request URL uses
 * mExtraUid and the first thing cargarAdaptador does is show the loader. cargarAdaptador sends one
 * Volley GET, turns each entry of the response's "data" array into an Aula and hands the list to
 * AulasAsistenciasAdapter. Both the success and error callbacks hide the loader, so the spinner
 * never outlives the request.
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
import com.lanvitra.ielibertad.adapters.AulasAsistenciasAdapter;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ListarAulasAsistencia extends AppCompatActivity {

    RecyclerView recyclerViewListarAulas;
    AulasAsistenciasAdapter mAdapter;
    RequestQueue requestQueue;
    RequestQueue requestQueue3;
    /**
     * Set once in onCreate from the "Uid" extra; if it is absent, string concatenation puts the
     * text "null" into the request URL.
     */
    String mExtraUid;

    RelativeLayout loaderLayout;
    ProgressBar progressBar;
    TextView tvLoaderText;
    /**
     * Shown when the request starts and hidden in both Volley callbacks.
     */
    LoaderHelper loaderHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listar_aulas_asistencias);

        MaterialToolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if(getSupportActionBar() != null){
            getSupportActionBar().setTitle("Seleccione su Aula");
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        recyclerViewListarAulas = findViewById(R.id.recyclerViewListarAulas);
        // Must be read before cargarAdaptador runs, because the query parameter is built from it.
        mExtraUid = getIntent().getStringExtra("Uid");


        //Inicializo el componente de loader personalizado:

        loaderLayout = findViewById(R.id.loaderLayout);
        progressBar = findViewById(R.id.progressBar);
        tvLoaderText = findViewById(R.id.tvLoaderText);

        // Created before cargarAdaptador, whose first step calls mostrarLoader(true) on it.
        loaderHelper = new LoaderHelper(loaderLayout, progressBar, tvLoaderText, null, "Cargando", this);


        cargarAdaptador();
    }

    private void cargarAdaptador(){
        //uso del loader
        loaderHelper.mostrarLoader(true);

        // Each call builds a fresh queue; cargarAdaptador runs once per onCreate, so a recreated
        // activity sends a new request.
        requestQueue = Volley.newRequestQueue(this);
        String url = "https://escuela.example/sistema/appmovil/appmovil_docentesaulas.php?id=" + mExtraUid;
        // Volley delivers both listeners on the main thread, so they may touch views directly.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject JS) {

                try {
                    ArrayList<Aula> listAulas = new ArrayList<>();
                    // A missing "data" key throws JSONException before any adapter is set; an
                    // empty array gives an empty list and an empty screen.
                    for (int i=0; i<JS.getJSONArray("data").length(); i++){
                        JSONObject aulaObjeto = JS.getJSONArray("data").getJSONObject(i);

                        // getString throws on a missing key, so one malformed entry discards the
                        // whole list, not just that row.
                        String idAula = aulaObjeto.getString("id");
                        String nombreAula = aulaObjeto.getString("nombre");

                        // Every Aula gets the same mExtraUid as its third value; for example,
                        // three entries yield three Aula objects that all carry the caller's Uid.
                        Aula aula = new Aula(idAula,nombreAula,mExtraUid);
                        listAulas.add(aula);
                    }
                    // The adapter and layout manager are attached only after the whole array
                    // parses.
                    mAdapter = new AulasAsistenciasAdapter(listAulas,ListarAulasAsistencia.this);
                    recyclerViewListarAulas.setLayoutManager(new LinearLayoutManager(ListarAulasAsistencia.this));
                    recyclerViewListarAulas.setAdapter(mAdapter);
                } catch (JSONException e) {
                    // A parse error leaves the RecyclerView without an adapter; the user is told.
                    e.printStackTrace();
                    Toast.makeText(ListarAulasAsistencia.this, "Error al cargar los datos", Toast.LENGTH_LONG).show();
                } finally {
                    // para ocultar el loader
                    loaderHelper.mostrarLoader(false);
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and HTTP failures are only logged; the user sees the loader disappear
                // over an empty list.
                Log.d("Error", "Error Volley: " + error.getMessage());
                loaderHelper.mostrarLoader(false);
            }
        });

        // Adding to the queue starts the request asynchronously; cargarAdaptador returns with the
        // loader still visible.
        requestQueue.add(jsonObjectRequest);
    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // onBackPressed closes this screen, and the superclass result is then returned.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        requestQueue.stop();
    }
}
