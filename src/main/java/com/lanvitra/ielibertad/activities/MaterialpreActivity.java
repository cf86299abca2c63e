/*
 * Lists pre-university study material fetched from a fixed endpoint that takes no parameters.
 * onCreate sets up the toolbar, stores the "Uid" and "Dni" extras, creates the LoaderHelper and
 * then calls cargarAdaptador, which must come after the helper because it shows the loader first.
 * cargarAdaptador sends one Volley GET, maps each entry of the response's "data" array to a
 * Materialpre with four string fields and hands the list to MaterialpreAdapter. The loader is
 * hidden whether parsing succeeds, parsing fails or the request errors.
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
import com.lanvitra.ielibertad.Objetos.Materialpre;
import com.lanvitra.ielibertad.R;
import com.lanvitra.ielibertad.Utils.LoaderHelper;
import com.lanvitra.ielibertad.adapters.MaterialpreAdapter;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class MaterialpreActivity extends AppCompatActivity {

    RecyclerView mRecyclerViewMaterialpre;
    MaterialpreAdapter mAdapter;
    RequestQueue requestQueue;
    /**
     * Read from the "Uid" extra in onCreate; the request built here does not include it.
     */
    String mExtraUid;
    /**
     * Read from the "Dni" extra; like mExtraUid, it plays no part in the request.
     */
    String mExtraDni;


    RelativeLayout loaderLayout;
    ProgressBar progressBar;
    TextView tvLoaderText;
    /**
     * Toggled by cargarAdaptador and its callbacks to cover the list while data loads.
     */
    LoaderHelper loaderHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_materialpre);

        MaterialToolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if(getSupportActionBar() != null){
            getSupportActionBar().setTitle("Material Preuniversitario");
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        mRecyclerViewMaterialpre = findViewById(R.id.recyclerViewMaterialpre);
        mExtraUid = getIntent().getStringExtra("Uid");
        mExtraDni = getIntent().getStringExtra("Dni");

        //Inicializo el componente de loader personalizado:

        loaderLayout = findViewById(R.id.loaderLayout);
        progressBar = findViewById(R.id.progressBar);
        tvLoaderText = findViewById(R.id.tvLoaderText);

        // Has to be built before cargarAdaptador, which calls mostrarLoader(true) as its first
        // step.
        loaderHelper = new LoaderHelper(loaderLayout, progressBar, tvLoaderText, null, "Cargando", this);

        cargarAdaptador();

    }

    private void cargarAdaptador() {

        //uso del loader
        loaderHelper.mostrarLoader(true);

        // A fresh queue per call; the method is invoked once per onCreate.
        requestQueue = Volley.newRequestQueue(this);

        // The URL is constant, so every user gets the same list; the listeners run on the main
        // thread and may update views.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, "https://escuela.example/sistema/appmovil/appmovil_materialpre.php", null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject JS) {


                try {
                    ArrayList<Materialpre> listMaterialpre = new ArrayList<>();
                    // A missing "data" array raises JSONException and no adapter is attached; an
                    // empty array yields an empty list.
                    for (int i = 0; i < JS.getJSONArray("data").length(); i++) {
                        JSONObject materialObjeto = JS.getJSONArray("data").getJSONObject(i);

                        // Each of the four keys is read with getString, so an entry lacking "id",
                        // "nombre", "enlace" or "clasificacion" aborts the whole list.
                        String idMaterial = materialObjeto.getString("id");
                        String nombreMaterial = materialObjeto.getString("nombre");
                        String enlaceMaterial = materialObjeto.getString("enlace");
                        String clasificacionMaterial = materialObjeto.getString("clasificacion");


                        // Values are passed in response order: id, name, link, classification; for
                        // example, an entry with all four keys becomes one row.
                        Materialpre materialpre = new Materialpre(idMaterial, nombreMaterial, enlaceMaterial, clasificacionMaterial);
                        listMaterialpre.add(materialpre);
                    }
                    // Adapter and layout manager are attached only once every entry has parsed.
                    mAdapter = new MaterialpreAdapter(listMaterialpre, MaterialpreActivity.this);
                    mRecyclerViewMaterialpre.setLayoutManager(new LinearLayoutManager(MaterialpreActivity.this));
                    mRecyclerViewMaterialpre.setAdapter(mAdapter);
                } catch (JSONException e) {
                    // A parse failure is reported to the user; the finally block still hides the
                    // loader.
                    e.printStackTrace();
                    Toast.makeText(MaterialpreActivity.this, "Error al cargar los datos", Toast.LENGTH_LONG).show();
                } finally {
                    //ocultar loader
                    loaderHelper.mostrarLoader(false);
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network or HTTP errors are logged without any message to the user.
                Log.d("Error", "Error Volley: " + error.getMessage());
                loaderHelper.mostrarLoader(false);
            }
        });

        // Queuing starts the request; the method returns before any response arrives.
        requestQueue.add(jsonObjectRequest);
    }


    @Override
    public boolean onSupportNavigateUp() {
        // onBackPressed finishes this screen; the superclass result is then returned.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        requestQueue.stop();
    }
}
