/*
 * Lets a student write an absence justification and send it to chosen teachers of their classroom.
 * The student id comes from the "Uid" extra and the classroom from "Aulaid". cargarAdaptador loads
 * those teachers into a selectable list, and a header checkbox selects or clears all of them. The
 * date picker and the file chooser fill fechaJustificacion and archivoUri. The publish button
 * validates the text, then enviarJustificacion posts a multipart request with the message, date,
 * student id, the selected teachers' ids and tokens, and the optional file. On success it opens
 * MisJustificacionesActivity with both ids and finishes, so the form is not left on the back
 * stack.
 */
package com.lanvitra.ielibertad.activities;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RedactarJustificacionActivity extends AppCompatActivity {

    FloatingActionButton btnPublicarJustificacion;
    EditText edittextTitleJustificacion;
    RecyclerView mRecyclerViewDestinatarios;
    CheckBox checkBoxGeneral;
    /**
     * Created during the initial load and reused by enviarJustificacion for the submission.
     */
    RequestQueue requestQueue;
    /**
     * Null until the teacher list has loaded; enviarJustificacion treats that as no recipients
     * selected.
     */
    EstudiantesComunicadoAdapter mAdapter;
    String mExtraAulaId;
    String mExtraUId;
    RelativeLayout loaderLayout;
    ProgressBar progressBar;
    TextView tvLoaderText;
    /**
     * loaderHelper is used for loading the teachers and loaderHelper2 for publishing; both act on
     * the same overlay and button.
     */
    LoaderHelper loaderHelper, loaderHelper2;
    LinearLayout layoutAdjuntar, layoutFecha;
    /**
     * Request code for the file chooser; onActivityResult only accepts results carrying this
     * value.
     */
    private static final int PICK_FILE_REQUEST = 1;
    /**
     * Set only by a successful pick; null means the justification is sent without an attachment.
     */
    private Uri archivoUri;
    TextView textAdjunto, textFecha;
    /**
     * Starts at the moment the screen is created; the picker later changes only its year, month
     * and day.
     */
    Calendar fechaJustificacion = Calendar.getInstance();
    /**
     * The same date is sent in the yyyy-MM-dd form and displayed in the dd/MM/yyyy form.
     */
    SimpleDateFormat dateFormatQuery = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    SimpleDateFormat dateFormatDisplay = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redactar_justificacion);

        MaterialToolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Redactar Justificación");
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        btnPublicarJustificacion = findViewById(R.id.fabPublicarComunicado);
        edittextTitleJustificacion = findViewById(R.id.edittextTitleJustificacion);
        mRecyclerViewDestinatarios = findViewById(R.id.recyclerViewDestinatariosxaulaJustificacion);
        checkBoxGeneral = findViewById(R.id.checkBoxGeneral);
        layoutAdjuntar = findViewById(R.id.layoutAdjuntar);
        textAdjunto = findViewById(R.id.textAdjunto);
        textAdjunto.setText("Sin archivo adjunto");
        layoutFecha = findViewById(R.id.layoutFecha);
        textFecha = findViewById(R.id.textFecha);
        // The current day is shown until the student picks another one.
        textFecha.setText(dateFormatDisplay.format(fechaJustificacion.getTime()));

        loaderLayout = findViewById(R.id.loaderLayout);
        progressBar = findViewById(R.id.progressBar);
        tvLoaderText = findViewById(R.id.tvLoaderText);
        loaderHelper = new LoaderHelper(loaderLayout, progressBar, tvLoaderText, btnPublicarJustificacion, "Cargando", this);
        loaderHelper2 = new LoaderHelper(loaderLayout, progressBar, tvLoaderText, btnPublicarJustificacion, "Publicando justificación", this);

        mExtraUId = getIntent().getStringExtra("Uid");
        // Read with the key "Aulaid", while the success path forwards it to the next screen under
        // "Aula".
        mExtraAulaId = getIntent().getStringExtra("Aulaid");

        cargarAdaptador();

        btnPublicarJustificacion.setOnClickListener(v -> {
            // Surrounding spaces are trimmed, so a message of only whitespace counts as empty and
            // nothing is sent.
            String textJustificacion = edittextTitleJustificacion.getText().toString().trim();
            if (textJustificacion.isEmpty()) {
                Toast.makeText(this, "Ingrese el texto de la justificación...", Toast.LENGTH_SHORT).show();
            } else {
                enviarJustificacion(textJustificacion);
            }
        });
        // The dialog opens on the currently stored date; its month is zero-based like Calendar's,
        // so set() takes it unchanged.
        layoutFecha.setOnClickListener(v -> new DatePickerDialog(this, (view, year, month, day) -> {
            fechaJustificacion.set(year, month, day);
            textFecha.setText(dateFormatDisplay.format(fechaJustificacion.getTime()));
        }, fechaJustificacion.get(Calendar.YEAR), fechaJustificacion.get(Calendar.MONTH), fechaJustificacion.get(Calendar.DAY_OF_MONTH)).show());
        layoutAdjuntar.setOnClickListener(v -> {
            // Any MIME type is accepted; the chosen document comes back through onActivityResult.
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");
            startActivityForResult(Intent.createChooser(intent, "Seleccionar archivo"), PICK_FILE_REQUEST);
        });
    }

    /** Los destinatarios son los docentes del aula del estudiante. */
    private void cargarAdaptador() {
        // The overlay appears before the request is queued and is cleared by whichever callback
        // runs.
        loaderHelper.mostrarLoader(true);
        requestQueue = Volley.newRequestQueue(this);
        // The classroom id goes into the query string unencoded; a null extra is sent as "null".
        String url = "https://colegio.example/sistema/appmovil/appmovil_docentesxaula.php?aula=" + mExtraAulaId;
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, response -> {
            try {
                ArrayList<EstudianteComunicado> docentes = new ArrayList<>();
                JSONArray jsonArray = response.getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject objeto = jsonArray.getJSONObject(i);
                    // Teachers are held in the EstudianteComunicado type, so enviarJustificacion
                    // reads the same getId and getToken from them.
                    docentes.add(new EstudianteComunicado(
                            objeto.getString("id"),
                            objeto.getString("firstname"),
                            objeto.getString("lastname"),
                            objeto.getString("names"),
                            objeto.getString("image"),
                            objeto.getString("token"), false));
                }
                mAdapter = new EstudiantesComunicadoAdapter(docentes, this);
                mRecyclerViewDestinatarios.setLayoutManager(new LinearLayoutManager(this));
                mRecyclerViewDestinatarios.setAdapter(mAdapter);

                // The listener is attached only after the list exists, so ticking the box earlier
                // selects no one.
                checkBoxGeneral.setOnCheckedChangeListener((buttonView, isChecked) -> mAdapter.seleccionarTodos(isChecked));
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
        requestQueue.add(jsonObjectRequest);
    }

    private void enviarJustificacion(String mensaje) {
        // Before the list has loaded, the recipient list is empty and the toast below is shown
        // instead of sending.
        List<EstudianteComunicado> destinatarios = mAdapter != null ? mAdapter.getEstudiantesSeleccionados() : new ArrayList<>();
        if (destinatarios.isEmpty()) {
            Toast.makeText(this, "Seleccione al menos un docente.", Toast.LENGTH_LONG).show();
            return;
        }

        // Only reached with at least one recipient, so the overlay is never raised for an invalid
        // send.
        loaderHelper2.mostrarLoader(true);
        String url = "https://colegio.example/sistema/appmovil/appmovil_insertJustificacion.php";

        VolleyMultipartRequest request = new VolleyMultipartRequest(Request.Method.POST, url,
                response -> {
                    loaderHelper2.mostrarLoader(false);
                    Toast.makeText(this, "Justificación enviada con éxito", Toast.LENGTH_SHORT).show();
                    // On success the student goes to their own justifications, carrying the same
                    // user and classroom ids.
                    Intent intent = new Intent(RedactarJustificacionActivity.this, MisJustificacionesActivity.class);
                    intent.putExtra("Uid", mExtraUId);
                    intent.putExtra("Aula", mExtraAulaId);
                    startActivity(intent);
                    // finish removes the form, so back from the new screen does not return to an
                    // already-sent justification.
                    finish();
                },
                error -> {
                    loaderHelper2.mostrarLoader(false);
                    // Also reached when reading the attachment fails inside getByteData.
                    Log.e("ERROR", error.toString());
                    Toast.makeText(this, "Error de conexión", Toast.LENGTH_LONG).show();
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                try {
                    JSONArray destinatariosJson = new JSONArray();
                    // Each selected teacher becomes {"id": …, "token": …}, kept in selection
                    // order.
                    for (EstudianteComunicado d : destinatarios) {
                        JSONObject obj = new JSONObject();
                        obj.put("id", d.getId());
                        obj.put("token", d.getToken());
                        destinatariosJson.put(obj);
                    }
                    params.put("mensaje", mensaje);
                    // Formatted when the body is built, so it uses the latest date picked.
                    params.put("fecha", dateFormatQuery.format(fechaJustificacion.getTime()));
                    params.put("estudianteId", mExtraUId);
                    params.put("destinatarios", destinatariosJson.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return params;
            }

            @Override
            protected Map<String, DataPart> getByteData() {
                Map<String, DataPart> params = new HashMap<>();
                // With no file chosen, the map stays empty and only the text fields are sent.
                if (archivoUri != null) {
                    // The stream is closed by try-with-resources after the whole file has been
                    // copied into memory.
                    try (InputStream inputStream = getContentResolver().openInputStream(archivoUri)) {
                        params.put("archivo", new DataPart(obtenerNombreArchivo(archivoUri), getBytes(inputStream)));
                    } catch (Exception e) {
                        // Sin el adjunto no se envia: el error llega al listener de error
                        throw new RuntimeException(e);
                    }
                }
                return params;
            }
        };
        requestQueue.add(request);
    }

    /**
     * Copies the stream in 1024-byte chunks until read returns -1; a 2500-byte file takes reads of
     * 1024, 1024 and 452.
     */
    private byte[] getBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len;
        while ((len = inputStream.read(buffer)) != -1) {
            byteBuffer.write(buffer, 0, len);
        }
        // Returns an empty array for an empty stream.
        return byteBuffer.toByteArray();
    }

    /**
     * Returns the provider's display name when it offers one, otherwise the URI's last path
     * segment.
     */
    private String obtenerNombreArchivo(Uri uri) {
        String resultado = null;
        // Only content URIs are queried; other schemes fall through to the path segment.
        if ("content".equals(uri.getScheme())) {
            // A null cursor is allowed here, because try-with-resources skips close for a null
            // resource.
            try (android.database.Cursor cursor = getContentResolver().query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int nameIndex = cursor.getColumnIndex(android.provider.OpenableColumns.DISPLAY_NAME);
                    // getColumnIndex gives -1 when the provider lacks the display name column, and
                    // that case keeps resultado null.
                    if (nameIndex >= 0)
                        resultado = cursor.getString(nameIndex);
                }
            }
        }
        // Used for a null or empty cursor, a missing column and non-content URIs alike.
        if (resultado == null) resultado = uri.getLastPathSegment();
        return resultado;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or another request code leaves any earlier attachment unchanged.
        if (requestCode == PICK_FILE_REQUEST && resultCode == RESULT_OK && data != null) {
            archivoUri = data.getData();
            // The name is looked up now for the label and again when the request body is built.
            textAdjunto.setText("📎 " + obtenerNombreArchivo(archivoUri));
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow discards the draft the same way back does.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the queue, so a submission still pending when the screen closes is not sent.
        requestQueue.stop();
    }
}
