/*
 * Lists library items from a service URL. The layout, list id, title and URL are held in final
 * fields set by a constructor, so another screen can reuse the whole flow with its own values.
 * onCreate inflates that layout and sets up the toolbar and loader. cargarAdaptador then requests
 * the data once and builds Libro objects for a new adapter. Every response path hides the loader,
 * and onDestroy stops the queue.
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
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.appbar.MaterialToolbar;
import com.lanvitra.ielibertad.Objetos.Libro;
import com.lanvitra.ielibertad.R;
import com.lanvitra.ielibertad.Utils.LoaderHelper;
import com.lanvitra.ielibertad.adapters.BibliotecaAdapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BibliotecaActivity extends AppCompatActivity {

    RecyclerView mRecyclerView;
    BibliotecaAdapter mAdapter;
    RequestQueue requestQueue;

    RelativeLayout loaderLayout;
    ProgressBar progressBar;
    TextView tvLoaderText;
    LoaderHelper loaderHelper;
    // La videoteca usa esta misma pantalla con su layout, lista, titulo y url
    final int layout, recyclerViewId;
    final String titulo, url;

    /**
     * Android creates activities through the public no-argument constructor, so the library's own
     * values are fixed here.
     */
    public BibliotecaActivity() {
        this(R.layout.activity_biblioteca, R.id.recyclerViewBiblioteca, "Biblioteca Virtual", "https://colegio.example/sistema/appmovil/appmovil_biblioteca.php");
    }

    /**
     * Package-private: only classes in this package can choose other values, and they still need a
     * public no-argument constructor so Android can create them.
     */
    BibliotecaActivity(int layout, int recyclerViewId, String titulo, String url) {
        this.layout = layout;
        this.recyclerViewId = recyclerViewId;
        this.titulo = titulo;
        this.url = url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Whatever layout is chosen must contain the toolbar, loaderLayout, progressBar and
        // tvLoaderText ids, because they are looked up below by those fixed ids.
        setContentView(layout);

        MaterialToolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(titulo);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Looked up by the id passed to the constructor, so each layout can name its list
        // differently.
        mRecyclerView = findViewById(recyclerViewId);

        loaderLayout = findViewById(R.id.loaderLayout);
        progressBar = findViewById(R.id.progressBar);
        tvLoaderText = findViewById(R.id.tvLoaderText);
        loaderHelper = new LoaderHelper(loaderLayout, progressBar, tvLoaderText, null, "Cargando", this);

        cargarAdaptador();
    }

    private void cargarAdaptador() {
        loaderHelper.mostrarLoader(true);
        requestQueue = Volley.newRequestQueue(this);
        // The URL carries no user id, so every user gets the same list.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, JS -> {
            try {
                ArrayList<Libro> lista = new ArrayList<>();
                // Each element needs nombre, clasificacion, enlace and imagen. One missing key
                // throws, and the whole list gives way to the error toast.
                JSONArray jsonArray = JS.getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject objeto = jsonArray.getJSONObject(i);
                    lista.add(new Libro(
                            objeto.getString("nombre"),
                            objeto.getString("clasificacion"),
                            objeto.getString("enlace"),
                            objeto.getString("imagen")));
                }
                mAdapter = new BibliotecaAdapter(lista, this);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                mRecyclerView.setAdapter(mAdapter);
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(this, "Error al cargar los datos", Toast.LENGTH_LONG).show();
            } finally {
                // Runs whether parsing succeeded or failed.
                loaderHelper.mostrarLoader(false);
            }
        }, error -> {
            Log.d("Error", "Error Volley: " + error.getMessage());
            // A network error is only logged; no adapter is set, so nothing is listed.
            loaderHelper.mostrarLoader(false);
        });
        requestQueue.add(jsonObjectRequest);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // requestQueue was set by cargarAdaptador, which onCreate always calls.
        requestQueue.stop();
    }
}
