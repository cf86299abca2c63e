/*
 * Loads the students of one classroom into a selectable list and posts a text message, with an
 * optional file, only to the students selected when publish is tapped. onCreate reads the
 * classroom and user ids from the Intent, starts the load, and wires the publish button and the
 * attach area. The file picker's result comes back through onActivityResult, which stores
 * archivoUri. At send time the multipart request turns the selection into a JSON form field and
 * reads the chosen file into a file part. A successful post opens ComunicadosAulaActivity with the
 * user id and finishes this screen.
 */
package com.lanvitra.ielibertad.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.lanvitra.ielibertad.Objetos.EstudianteComunicado;
import com.lanvitra.ielibertad.R;
import com.lanvitra.ielibertad.Utils.LoaderHelper;
import com.lanvitra.ielibertad.Utils.VolleyMultipartRequest;
import com.lanvitra.ielibertad.adapters.EstudiantesComunicadoAdapter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RedactarComunicadoActivity extends AppCompatActivity {

    FloatingActionButton btnPublicarComunicado;
    EditText edittextTitleComunicado;
    RecyclerView mRecyclerViewEstudiantesxaulaComunicado;
    CheckBox checkBoxGeneral;
    RequestQueue requestQueue, requestQueue2;
    EstudiantesComunicadoAdapter mAdapter;
    String mExtraAulaId;
    String mExtraUId;
    String textComunicado;
    RelativeLayout loaderLayout;
    ProgressBar progressBar;
    TextView tvLoaderText;
    LoaderHelper loaderHelper, loaderHelper2;
    Handler loaderHandler;
    Runnable loaderRunnable;
    LinearLayout layoutAdjuntar;
    /**
     * Request code that lets onActivityResult match the file picker's result to the request that
     * started it.
     */
    private static final int PICK_FILE_REQUEST = 1;
    /**
     * URI of the chosen attachment. While it is null, getByteData adds no file part.
     */
    private Uri archivoUri;
    TextView textAdjunto;



@Override
protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_redactar_comunicado);

    MaterialToolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);

    if (getSupportActionBar() != null) {
        getSupportActionBar().setTitle("Publicación del Comunicado");
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    btnPublicarComunicado = findViewById(R.id.fabPublicarComunicado);
    edittextTitleComunicado = findViewById(R.id.edittextTitleComunicado);
    mRecyclerViewEstudiantesxaulaComunicado = findViewById(R.id.recyclerViewEstudiantesxaulaComunicado);
    checkBoxGeneral = findViewById(R.id.checkBoxGeneral);
    layoutAdjuntar = findViewById(R.id.layoutAdjuntar);
    textAdjunto = findViewById(R.id.textAdjunto);//archivo adjunto
    // Initial label, replaced with the file name once a pick succeeds.
    textAdjunto.setText("Sin archivo adjunto");

    loaderLayout = findViewById(R.id.loaderLayout);
    progressBar = findViewById(R.id.progressBar);
    tvLoaderText = findViewById(R.id.tvLoaderText);
    loaderHelper = new LoaderHelper(loaderLayout, progressBar, tvLoaderText, btnPublicarComunicado, "Cargando",RedactarComunicadoActivity.this);

    // Same loader views and button as loaderHelper, only with the publishing text.
    loaderHelper2 = new LoaderHelper(loaderLayout, progressBar, tvLoaderText, btnPublicarComunicado, "Publicando comunicado",RedactarComunicadoActivity.this);

    mExtraAulaId = getIntent().getStringExtra("aulaId");
    mExtraUId = getIntent().getStringExtra("Uid");

    // Called before the listeners are set, so requestQueue exists before any publish can run.
    cargarAdaptador();

    btnPublicarComunicado.setOnClickListener(v -> {
        textComunicado = edittextTitleComunicado.getText().toString().trim();

        if (textComunicado.isEmpty()) {
            Toast.makeText(this, "Ingrese el texto del comunicado...", Toast.LENGTH_SHORT).show();
        } else {
            enviarComunicadoConTokens(textComunicado, mExtraUId);
        }
    });
layoutAdjuntar.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            // The chosen URI comes back in onActivityResult under PICK_FILE_REQUEST.
            intent.setType("*/*"); // aceptar cualquier tipo de archivo
            startActivityForResult(Intent.createChooser(intent, "Seleccionar archivo"), PICK_FILE_REQUEST);
        });
}

    /**
     * Fetches the classroom's students and builds the selectable adapter. The loader is hidden in
     * finally after a response, or in the error listener after a network failure.
     */
    private void cargarAdaptador(){
        loaderHelper.mostrarLoader(true);

        requestQueue = Volley.newRequestQueue(this);
        String url =  "https://colegio.example/sistema/appmovil/appmovil_estudiantesxaula_comunicado.php?aula="+mExtraAulaId;
        JsonObjectRequest mJsonObjectRequestPro = new JsonObjectRequest(Request.Method.GET, url, null, response -> {

            try {
                ArrayList<EstudianteComunicado> estudianteArray = new ArrayList<>();
                JSONArray jsonArrayPro = response.getJSONArray("data");

                for (int i = 0; i < jsonArrayPro.length(); i++) {
                    JSONObject jsonObjectPro = jsonArrayPro.getJSONObject(i);

                    // The trailing false is the initial value of each student's flag.
                    estudianteArray.add(new EstudianteComunicado(
                            jsonObjectPro.getString("id"),
                            jsonObjectPro.getString("firstname"),
                            jsonObjectPro.getString("lastname"),
                            jsonObjectPro.getString("names"),
                            jsonObjectPro.getString("image"),
                            jsonObjectPro.getString("token"), false

                    ));
                }

                mAdapter = new EstudiantesComunicadoAdapter(estudianteArray, this);
                mRecyclerViewEstudiantesxaulaComunicado.setLayoutManager(new LinearLayoutManager(this));
                mRecyclerViewEstudiantesxaulaComunicado.setAdapter(mAdapter);

                // The select-all box gets its listener only after the adapter exists, so before a
                // successful load it does nothing. Each change passes the new checked state to
                // seleccionarTodos.
                checkBoxGeneral.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    mAdapter.seleccionarTodos(isChecked);
                });

            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(this, "Error al cargar los datos", Toast.LENGTH_LONG).show();
            } finally {
                loaderHelper.mostrarLoader(false);
            }
        }, error -> {
            Log.d("Error", "Error Volley: " + error.getMessage());
            loaderHelper.mostrarLoader(false);
        });

        requestQueue.add(mJsonObjectRequestPro);

    }

    /**
     * Sends the message only to the students selected at the moment of the tap.
     */
    private void enviarComunicadoConTokens(String mensaje, String usuarioId) {

        // With no adapter yet, because the load is pending or failed, the list is empty. The user
        // is then asked to select a student, and nothing is sent or shown as loading.
        List<EstudianteComunicado> estudiantesSeleccionados = mAdapter != null ? mAdapter.getEstudiantesSeleccionados() : new ArrayList<>();

        if (estudiantesSeleccionados.isEmpty()) {
            Toast.makeText(this, "Seleccione al menos un estudiante.", Toast.LENGTH_LONG).show();
            return;
        }

        loaderHelper2.mostrarLoader(true);

        String url = "https://colegio.example/sistema/appmovil/appmovil_insertComunicados.php";

        VolleyMultipartRequest request = new VolleyMultipartRequest(Request.Method.POST, url,
                response -> {
                    loaderHelper2.mostrarLoader(false);
                    Toast.makeText(this, "Comunicado publicado con éxito ✅", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(RedactarComunicadoActivity.this, ComunicadosAulaActivity.class);
                    intent.putExtra("Uid", mExtraUId);
                    startActivity(intent);
                    finish();
                },
                error -> {
                    loaderHelper2.mostrarLoader(false);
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
            // Serializes the list captured at tap time, not the adapter's live state, so selection
            // changes made afterwards are not sent. Each entry carries id, the name fields, token
            // and verificado 0. Exceptions are only printed, and one inside the loop leaves all
            // three fields unset.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                try {
                    JSONArray estudiantesJson = new JSONArray();
                    for (EstudianteComunicado e : estudiantesSeleccionados) {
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
// Adds the picked file, if any, as a part named archivo, with its display name as the file name.
@Override
            protected Map<String, DataPart> getByteData() {
                Map<String, DataPart> params = new HashMap<>();
                if (archivoUri != null) {
                    // try-with-resources closes the stream after reading. The whole file is held
                    // in memory as one byte array before sending.
                    try (InputStream inputStream = getContentResolver().openInputStream(archivoUri)) {
                        byte[] archivoBytes = getBytes(inputStream);
                        String nombreArchivo = obtenerNombreArchivo(archivoUri);
                        params.put("archivo", new DataPart(nombreArchivo, archivoBytes));
                    } catch (Exception e) {
                        // Sin el adjunto no se publica: el error llega al listener de error
                        throw new RuntimeException(e);
                    }
                }
                return params;
            }
        };

        requestQueue.add(request);
    }

    /**
     * Reads the stream to the end in 1024-byte chunks and returns all the bytes. Closing is left
     * to the caller, here the try-with-resources in getByteData.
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
 * For content URIs, asks the provider for the DISPLAY_NAME column of the first row, and
 * try-with-resources closes the cursor.
 */
private String obtenerNombreArchivo(Uri uri) {
    String resultado = null;
    if (uri.getScheme().equals("content")) {
        try (android.database.Cursor cursor = getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int nameIndex = cursor.getColumnIndex(android.provider.OpenableColumns.DISPLAY_NAME);
                if (nameIndex >= 0)
                    resultado = cursor.getString(nameIndex);
            }
        }
    }
    if (resultado == null) resultado = uri.getLastPathSegment();
    return resultado;
}

/**
 * Only a successful pick for PICK_FILE_REQUEST that carries data replaces archivoUri and the
 * label. A cancelled pick keeps any earlier choice.
 */
@Override
protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == PICK_FILE_REQUEST && resultCode == RESULT_OK && data != null) {
        archivoUri = data.getData();
        String nombreArchivo = obtenerNombreArchivo(archivoUri);
        textAdjunto.setText("📎 " + nombreArchivo);
    }
}

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Halts the queue's dispatchers so pending loads or posts are not processed after the
        // activity is destroyed.
        requestQueue.stop();
    }
}
