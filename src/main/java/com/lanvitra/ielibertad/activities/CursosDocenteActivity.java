/*
 * Lists the classes a teacher gives, using the teacher id from the "Uid" extra. The flow matches
 * the student class list: onCreate prepares the toolbar and loader, then cargarAdaptador fetches
 * JSON with Volley. It builds one ClaseDocente per "data" entry and attaches a
 * ClasesDocenteAdapter. Each ClaseDocente also carries the classroom of that class and the teacher
 * id, so the adapter has both available for its rows. The loader is cleared on every outcome, and
 * onDestroy stops the request queue.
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
import com.lanvitra.ielibertad.Objetos.ClaseDocente;
import com.lanvitra.ielibertad.R;
import com.lanvitra.ielibertad.Utils.LoaderHelper;
import com.lanvitra.ielibertad.adapters.ClasesDocenteAdapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CursosDocenteActivity extends AppCompatActivity {

    RecyclerView mRecyclerView;
    ClasesDocenteAdapter mAdapter;
    /**
     * Created only inside cargarAdaptador; onDestroy depends on that call having happened in
     * onCreate.
     */
    RequestQueue requestQueue;
    /**
     * Used twice: as the id query parameter and copied into every ClaseDocente built from the
     * response.
     */
    String mExtraUid;

    RelativeLayout loaderLayout;
    ProgressBar progressBar;
    TextView tvLoaderText;
    LoaderHelper loaderHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cursos_docente);

        MaterialToolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Mis Clases");
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        mRecyclerView = findViewById(R.id.recyclerViewCursosDocente);
        mExtraUid = getIntent().getStringExtra("Uid");

        loaderLayout = findViewById(R.id.loaderLayout);
        progressBar = findViewById(R.id.progressBar);
        tvLoaderText = findViewById(R.id.tvLoaderText);
        // No button is passed, since nothing on this screen has to be blocked while loading;
        // "Cargando" is the overlay text.
        loaderHelper = new LoaderHelper(loaderLayout, progressBar, tvLoaderText, null, "Cargando", this);

        cargarAdaptador();
    }

    private void cargarAdaptador() {
        // Shown before the request is queued; the success and error lambdas both hide it again.
        loaderHelper.mostrarLoader(true);
        requestQueue = Volley.newRequestQueue(this);
        // The id is appended without URL encoding, so a null extra is sent as the literal "null".
        String url = "https://colegio.example/sistema/appmovil/appmovil_clasesdocente.php?id=" + mExtraUid;
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, JS -> {
            try {
                ArrayList<ClaseDocente> lista = new ArrayList<>();
                JSONArray jsonArray = JS.getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject objeto = jsonArray.getJSONObject(i);
                    // Besides the five fields the student list reads, each entry must have "aula";
                    // a missing key throws and aborts the whole list.
                    lista.add(new ClaseDocente(
                            objeto.getString("title"),
                            objeto.getString("descripcion"),
                            objeto.getString("start"),
                            objeto.getString("horainicio"),
                            objeto.getString("horafin"),
                            objeto.getString("aula"),
                            mExtraUid));
                }
                // The RecyclerView only gets its adapter once parsing has finished completely.
                mAdapter = new ClasesDocenteAdapter(lista, this);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                mRecyclerView.setAdapter(mAdapter);
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(this, "Error al cargar los datos", Toast.LENGTH_LONG).show();
            } finally {
                // Runs after both the normal path and the catch, so the overlay never stays up
                // after a reply is parsed.
                loaderHelper.mostrarLoader(false);
            }
        }, error -> {
            // Connection or server errors are only logged; the screen stays empty with no toast.
            Log.d("Error", "Error Volley: " + error.getMessage());
            loaderHelper.mostrarLoader(false);
        });
        requestQueue.add(jsonObjectRequest);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves like back, ending this activity.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Shuts down the queue's dispatchers when the screen is destroyed.
        requestQueue.stop();
    }
}
