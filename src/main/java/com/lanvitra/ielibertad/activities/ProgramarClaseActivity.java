/*
 * Loads the students of one classroom, with each one's entry and exit times, into a list, and lets
 * the user post a text message about every item that list's adapter returns. onCreate reads the
 * classroom and user ids from the launching Intent, starts the list load and wires the publish
 * button. The load creates the Volley queue and the adapter that the publish request later reuses.
 * Publishing therefore depends on the load having run and, for the student data, on its having
 * succeeded. A successful post opens ComunicadosAulaActivity with the same user id and closes this
 * screen.
 */
package com.lanvitra.ielibertad.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.CheckBox;
import android.widget.EditText;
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanvitra.ielibertad.Objetos.EstudianteAsistenciaClase;
import com.lanvitra.ielibertad.Objetos.EstudianteComunicado;
import com.lanvitra.ielibertad.R;
import com.lanvitra.ielibertad.Utils.LoaderHelper;
import com.lanvitra.ielibertad.Utils.VolleyMultipartRequest;
import com.lanvitra.ielibertad.adapters.EstudiantesAsistenciaClaseAdapter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProgramarClaseActivity extends AppCompatActivity {

    FloatingActionButton btnPublicarComunicado;
    EditText edittextTitleComunicado;
    RecyclerView mRecyclerViewEstudiantesxaulaComunicado;
    CheckBox checkBoxGeneral;
    RequestQueue requestQueue, requestQueue2;
    EstudiantesAsistenciaClaseAdapter mAdapter;
    String mExtraAulaId;
    String mExtraUId;
    String textComunicado;
    RelativeLayout loaderLayout;
    ProgressBar progressBar;
    TextView tvLoaderText;
    /**
     * Both helpers are built over the same loader views and button and differ only in the text
     * passed in: "Cargando" for the list load, "Publicando comunicado" for the post.
     */
    LoaderHelper loaderHelper, loaderHelper2;
    SimpleDateFormat dateFormatQuery, dateFormatDisplay;
    Handler loaderHandler;
    Runnable loaderRunnable;


@Override
protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_programar_clase);

    MaterialToolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);

    if (getSupportActionBar() != null) {
        getSupportActionBar().setTitle("Programación de Clase");
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    btnPublicarComunicado = findViewById(R.id.fabPublicarComunicado);
    edittextTitleComunicado = findViewById(R.id.edittextTitleComunicado);
    mRecyclerViewEstudiantesxaulaComunicado = findViewById(R.id.recyclerViewEstudiantesxaulaComunicado);
    checkBoxGeneral = findViewById(R.id.checkBoxGeneral);
    loaderLayout = findViewById(R.id.loaderLayout);
    progressBar = findViewById(R.id.progressBar);
    tvLoaderText = findViewById(R.id.tvLoaderText);
    loaderHelper = new LoaderHelper(loaderLayout, progressBar, tvLoaderText, btnPublicarComunicado, "Cargando",ProgramarClaseActivity.this);

    loaderHelper2 = new LoaderHelper(loaderLayout, progressBar, tvLoaderText, btnPublicarComunicado, "Publicando comunicado",ProgramarClaseActivity.this);

    // aulaId picks the classroom for the list query. Uid is sent as usuarioId with the post and
    // handed on to the next screen.
    mExtraAulaId = getIntent().getStringExtra("aulaId");
    mExtraUId = getIntent().getStringExtra("Uid");

    // Runs before the click listener is set, so requestQueue already exists by the time a publish
    // can be triggered.
    cargarAdaptador();

    btnPublicarComunicado.setOnClickListener(v -> {
        // Trimming makes input made only of spaces count as empty, so the check below rejects it.
        textComunicado = edittextTitleComunicado.getText().toString().trim();

        if (textComunicado.isEmpty()) {
            Toast.makeText(this, "Ingrese el texto del comunicado...", Toast.LENGTH_SHORT).show();
        } else {
            enviarComunicadoConTokens(textComunicado, mExtraUId);
        }
    });
}

    /**
     * Fetches the classroom's students as JSON and builds the adapter from the data array. The
     * loader is shown first and hidden on both outcomes: in the finally block after a response
     * arrives, and in the error listener after a network failure.
     */
    private void cargarAdaptador(){
        loaderHelper.mostrarLoader(true);
        // enviarComunicadoConTokens adds its post to this same queue.
        requestQueue = Volley.newRequestQueue(this);
        String url =  "https://colegio.example/sistema/appmovil/appmovil_estudiantesxaula_asistenciaclase.php?aula="+mExtraAulaId;
        JsonObjectRequest mJsonObjectRequestPro = new JsonObjectRequest(Request.Method.GET, url, null, response -> {

            try {
                ArrayList<EstudianteAsistenciaClase> estudianteArray = new ArrayList<>();
                // A response without a data array, or any item missing one of the keys read below,
                // throws JSONException. That drops the whole list, not just the bad item.
                JSONArray jsonArrayPro = response.getJSONArray("data");

                for (int i = 0; i < jsonArrayPro.length(); i++) {
                    JSONObject jsonObjectPro = jsonArrayPro.getJSONObject(i);

                    String horaIngreso = jsonObjectPro.getString("horaingreso");
                    String horaSalida = jsonObjectPro.getString("horasalida");

                    // A student counts as present only when the entry time is a real time: not
                    // blank, not the text null (which getString returns for a JSON null), and not
                    // 00:00:00. For example "07:45:00" gives true, while "00:00:00" or "null"
                    // gives false. horaSalida plays no part in this.
                    boolean haAsistido = horaIngreso != null && !horaIngreso.trim().isEmpty() && !"null".equalsIgnoreCase(horaIngreso) && !"00:00:00".equals(horaIngreso);

                    estudianteArray.add(new EstudianteAsistenciaClase(
                            jsonObjectPro.getString("id"),
                            jsonObjectPro.getString("firstname"),
                            jsonObjectPro.getString("lastname"),
                            jsonObjectPro.getString("names"),
                            jsonObjectPro.getString("image"),
                            jsonObjectPro.getString("token"),
                            horaIngreso,
                            horaSalida,
                            haAsistido
                    ));
                }

                // mAdapter stays null until the first successful parse, and the publish request
                // reads its items.
                mAdapter = new EstudiantesAsistenciaClaseAdapter(estudianteArray, this);
                mRecyclerViewEstudiantesxaulaComunicado.setLayoutManager(new LinearLayoutManager(this));
                mRecyclerViewEstudiantesxaulaComunicado.setAdapter(mAdapter);



            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(this, "Error al cargar los datos", Toast.LENGTH_LONG).show();
            } finally {
                loaderHelper.mostrarLoader(false);
            }
        }, error -> {
            // Network failures are only logged, so the list stays empty and no message is shown to
            // the user.
            Log.d("Error", "Error Volley: " + error.getMessage());
            loaderHelper.mostrarLoader(false);
        });

        requestQueue.add(mJsonObjectRequestPro);

    }







    /**
     * Posts the message, the user id and a JSON description of the adapter's items to the insert
     * endpoint as multipart form fields, using the queue created in cargarAdaptador. On success
     * the user lands on ComunicadosAulaActivity, and finish removes this form so Back does not
     * return to it.
     */
    private void enviarComunicadoConTokens(String mensaje, String usuarioId) {
        loaderHelper2.mostrarLoader(true);

        String url = "https://colegio.example/sistema/appmovil/appmovil_insertComunicados.php";

        VolleyMultipartRequest request = new VolleyMultipartRequest(Request.Method.POST, url,
                response -> {
                    loaderHelper2.mostrarLoader(false);
                    Toast.makeText(this, "Comunicado publicado con éxito ✅", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(ProgramarClaseActivity.this, ComunicadosAulaActivity.class);
                    intent.putExtra("Uid", mExtraUId);
                    startActivity(intent);
                    finish();
                },
                error -> {
                    loaderHelper2.mostrarLoader(false);
                    // When the server answered, its body is decoded as UTF-8 and shown as is.
                    // Without a response, for example no connection or a timeout, a generic
                    // connection message is shown.
                    if (error.networkResponse != null) {
                        try {
                            String jsonError = new String(error.networkResponse.data, "utf-8");
                            Log.e("ERROR_SERVIDOR", jsonError);
                            Toast.makeText(this, jsonError, Toast.LENGTH_LONG).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Log.e("ERROR", error.toString());
                        Toast.makeText(this, "Error de conexión", Toast.LENGTH_LONG).show();
                    }
                }) {
            // Built when the request is sent, so it reads mAdapter's items at that moment.
            // mAdapter is assigned only when the list load succeeded. Each item becomes an object
            // with id, the three name fields, token and verificado 0, and the array is sent as the
            // estudiantes text field. Exceptions are only printed. If one happens inside the loop,
            // none of the three fields is set, because they are put only after the loop.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                try {
                    JSONArray estudiantesJson = new JSONArray();
                    for (EstudianteComunicado e : mAdapter.getItems()) {
                        JSONObject obj = new JSONObject();
                        obj.put("id", e.getId());
                        obj.put("firstname", e.getFirstname());
                        obj.put("lastname", e.getLastname());
                        obj.put("names", e.getNames());
                        obj.put("token", e.getToken());
                        obj.put("verificado", 0);
                        estudiantesJson.put(obj);
                    }

                    params.put("mensaje", mensaje);
                    params.put("usuarioId", usuarioId);
                    params.put("estudiantes", estudiantesJson.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return params;
            }

            // Returns no file parts, so this post carries only the text fields.
            @Override
            protected Map<String, DataPart> getByteData() {
                Map<String, DataPart> params = new HashMap<>();
                return params;
            }
        };

        requestQueue.add(request);
    }

    /**
     * Copies the stream into memory 1024 bytes at a time until read returns -1. Closing the stream
     * is left to the caller.
     */
    private byte[] getBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];
        int len;

        while ((len = inputStream.read(buffer)) != -1) {
            byteBuffer.write(buffer, 0, len);
        }
        return byteBuffer.toByteArray();
    }

    /**
     * Stopping the queue halts its dispatchers, so requests still queued are not processed once
     * the activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        requestQueue.stop();
    }
}
