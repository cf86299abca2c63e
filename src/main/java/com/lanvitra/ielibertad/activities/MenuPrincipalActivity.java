/*
 * Main menu screen for a signed-in Firebase user. It takes the part of the user's email before '@'
 * as a DNI, fetches the matching profile from a web endpoint with Volley, and stores the profile
 * in String fields and profile views. Click listeners and menu handlers read those fields when
 * they run and pass them as Intent extras to other screens, so anything launched before the
 * response arrives gets the initial values: "" for dni and null for the rest. After a profile
 * loads, the screen sends the device's messaging token to the server, reveals the profile rows and
 * feature buttons, and then shows either the docente or the non-docente sections. The options menu
 * handles sign-out, email verification, an information dialog, docente-only actions and the
 * password change screen.
 */
package com.lanvitra.ielibertad.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.messaging.FirebaseMessaging;
import com.lanvitra.ielibertad.Login;
import com.lanvitra.ielibertad.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All state lives in fields. The profile fields (UidTrabajador, dni, aula, docente,
 * habilitalibreta and others) are written only by the response handler in cargarAdaptador and are
 * read later by listeners and menu handlers.
 */
public class MenuPrincipalActivity extends AppCompatActivity {

    FirebaseAuth firebaseAuth;
    /**
     * Captured once in onCreate. A null value means no one is signed in, and ComprobarInicioSesion
     * then sends the user to Login from onStart.
     */
    FirebaseUser user;

    LinearLayoutCompat Linear_DNI, Linear_Nombres, Linear_Correo, Linear_Telefono, Linear_Aula, layoutCursos, layoutMisJustificaciones;
    LinearLayoutCompat layoutCursosDocente, layoutJustificacionesSolicitadas;
    AppCompatImageView Imagenperfil;
    TextView textViewNombres, textViewCorreo, textViewDni, textViewAula, textViewTelefono, txtMensajeinternet;
    Button btnAsistencias, btnComunicados, btnLibreta, btnCursos, btnCursosDocente, btnBiblioteca, btnMaterialpre,
            btnVideoteca, btnJustificacion, btnJustificacionesSolicitadas;

    AppCompatImageView imgAsistencias, imgComunicados, imgLibreta, imgCursos, imgCursosDocente, imgBiblioteca, imgMaterialpre, imgVideoteca,imgJustificacion,imgJustificacionesSolicitadas;

    ProgressBar progressBarDatos;

    Dialog dialog_cuenta_verificada, dialog_informacion;

    DatabaseReference Usuarios;

    RequestQueue requestQueue;
    ProgressDialog progressDialog;

    /**
     * dni starts as "" rather than null, so CargaDeDatos and the password menu check can call
     * equals on it before any response arrives. The other fields stay null until the profile
     * response sets them.
     */
    String dni = "", apaterno, amaterno, names, phone, worktype, domicilio, email
            , image, docente, aula, aulanombre,UidTrabajador, mExtraAulanombre, habilitalibreta;


    /**
     * Separate queue for the token update. actualizaTokenenBD recreates it on each call, and
     * onDestroy stops it alongside requestQueue.
     */
    RequestQueue requestQueue2;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_principal);

        MaterialToolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("🌐 DigitalPlanet");
        }


        //Views
        textViewNombres = findViewById(R.id.textViewNombres);
        textViewCorreo = findViewById(R.id.textViewCorreo);
        textViewDni = findViewById(R.id.textViewDni);
        textViewAula = findViewById(R.id.textViewAula);
        textViewTelefono = findViewById(R.id.textViewTelefono);
        txtMensajeinternet = findViewById(R.id.txtMensajeinternet);
        Imagenperfil = findViewById(R.id.Imagenperfil);
        progressBarDatos = findViewById(R.id.progressBarDatos);

        // Both dialogs are created once and reused; AnimacionCuentaVerificada and Informacion set
        // their content each time they are shown.
        dialog_cuenta_verificada = new Dialog(this);
        dialog_informacion = new Dialog(this);

        // Shared with EnviarCorreoAVerificacion, which sets the message and shows the dialog while
        // the verification email is sent.
        progressDialog = new ProgressDialog(this);

        progressDialog.setTitle("Espere por favor ...");
        progressDialog.setCanceledOnTouchOutside(false);


        Linear_DNI = findViewById(R.id.Linear_DNI);
        Linear_Nombres = findViewById(R.id.Linear_Nombres);
        Linear_Correo = findViewById(R.id.Linear_Correo);
        Linear_Telefono = findViewById(R.id.Linear_Telefono);
        Linear_Aula = findViewById(R.id.Linear_Aula);


        //create a database reference
        Usuarios = FirebaseDatabase.getInstance().getReference("Usuarios");

        btnAsistencias = findViewById(R.id.btnAsistencias);
        imgAsistencias = findViewById(R.id.imgAsistencias);
        btnComunicados = findViewById(R.id.btnComunicados);
        imgComunicados = findViewById(R.id.imgComunicados);
        btnLibreta = findViewById(R.id.btnLibreta);
        imgLibreta = findViewById(R.id.imgLibreta);
        btnBiblioteca = findViewById(R.id.btnBiblioteca);
        imgBiblioteca = findViewById(R.id.imgBiblioteca);
        btnCursos = findViewById(R.id.btnCursos);
        imgCursos = findViewById(R.id.imgCursos);
        btnCursosDocente = findViewById(R.id.btnCursosDocente);
        imgCursosDocente = findViewById(R.id.imgCursosDocente);
        btnMaterialpre = findViewById(R.id.btnMaterialpre);
        imgMaterialpre = findViewById(R.id.imgMaterialpre);
        btnVideoteca = findViewById(R.id.btnVideoteca);
        imgVideoteca = findViewById(R.id.imgVideoteca);
        btnJustificacion  = findViewById(R.id.btnJustificacion);
        imgJustificacion = findViewById(R.id.imgJustificacion);
        btnJustificacionesSolicitadas = findViewById(R.id.btnJustificacionesSolicitadas);
        imgJustificacionesSolicitadas = findViewById(R.id.imgJustificacionesSolicitadas);

        layoutJustificacionesSolicitadas = findViewById(R.id.layoutJustificacionesSolicitadas);
        layoutMisJustificaciones = findViewById(R.id.layoutMisJustificaciones);

        layoutCursos= findViewById(R.id.layoutCursos);
        layoutCursosDocente = findViewById(R.id.layoutCursosDocente);

        //Inicializando la instancia de Firebase y el usuario actual
        firebaseAuth = FirebaseAuth.getInstance();
        user = firebaseAuth.getCurrentUser();

        // The profile request starts only when a user exists. Otherwise onStart, which runs after
        // onCreate, redirects to Login.
        if (user != null) cargarAdaptador();

        // Each feature has a button and an image wired to identical listeners, so a change to one
        // must be mirrored in the other. The extras read UidTrabajador and dni when the click
        // happens, not when the listener is registered.
        btnAsistencias.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentasistencias = new Intent(MenuPrincipalActivity.this, AsistenciasActivity.class);
                intentasistencias.putExtra("Uid", UidTrabajador);
                intentasistencias.putExtra("Dni", dni);
                startActivity(intentasistencias);
            }
        });
        imgAsistencias.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentasistencias = new Intent(MenuPrincipalActivity.this, AsistenciasActivity.class);
                intentasistencias.putExtra("Uid", UidTrabajador);
                intentasistencias.putExtra("Dni", dni);
                startActivity(intentasistencias);
            }
        });
        btnComunicados.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The email comes from the displayed TextView, which cargarAdaptador fills from
                // the response's email. Before that it holds whatever the layout shows.
                String correo = textViewCorreo.getText().toString();

                Intent intentcomunicados = new Intent(MenuPrincipalActivity.this, ComunicadosActivity.class);
                intentcomunicados.putExtra("Uid", UidTrabajador);
                intentcomunicados.putExtra("Dni", dni);
                intentcomunicados.putExtra("Correo", correo);
                intentcomunicados.putExtra("Docente", docente);
                startActivity(intentcomunicados);
            }
        });
        imgComunicados.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String correo = textViewCorreo.getText().toString();

                Intent intentcomunicados = new Intent(MenuPrincipalActivity.this, ComunicadosActivity.class);
                intentcomunicados.putExtra("Uid", UidTrabajador);
                intentcomunicados.putExtra("Dni", dni);
                intentcomunicados.putExtra("Correo", correo);
                intentcomunicados.putExtra("Docente", docente);
                startActivity(intentcomunicados);
            }
        });
        btnLibreta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // habilitalibreta is copied from the response key modlibretaelectronica. Only the
                // exact string "1" opens the report card; any other value shows the not-enabled
                // toast.
                if (habilitalibreta.equals("1")){

                    // The PDF path is named after dni, so a dni of 12345678 ends the path in
                    // 12345678.pdf. ACTION_VIEW hands the link to whatever app on the device
                    // handles it.
                    Uri uri = Uri.parse("https://colegio.example/uploads/libretas/" + dni + ".pdf");
                    String msj = "Descargando Libreta de Notas Electrónica....";
                    Toast.makeText(MenuPrincipalActivity.this, msj, Toast.LENGTH_LONG).show();
                    Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                    startActivity(intent);

                }else{

                    String msj2 = "La Libreta Electrónica aún no se encuentra habilitado. Coordine con el docente tutor o la dirección para su activación...";
                    Toast.makeText(MenuPrincipalActivity.this, msj2, Toast.LENGTH_LONG).show();
                }

            }
        });
        imgLibreta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (habilitalibreta.equals("1")){

                    Uri uri = Uri.parse("https://colegio.example/uploads/libretas/" + dni + ".pdf");
                    String msj = "Descargando Libreta de Notas Electrónica....";
                    Toast.makeText(MenuPrincipalActivity.this, msj, Toast.LENGTH_LONG).show();
                    Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                    startActivity(intent);

                }else{

                    String msj2 = "La Libreta Electrónica aún no se encuentra habilitado. Coordine con el docente tutor o la dirección para su activación...";
                    Toast.makeText(MenuPrincipalActivity.this, msj2, Toast.LENGTH_LONG).show();
                }

            }
        });

        // Boton Cursos
        btnCursos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The student course screen also receives aula, the classroom id read from the
                // profile.
                Intent inCursos = new Intent(MenuPrincipalActivity.this, CursosActivity.class);
                inCursos.putExtra("Uid", UidTrabajador);
                inCursos.putExtra("Dni", dni);
                inCursos.putExtra("Aula", aula);
                startActivity(inCursos);
            }
        });
        imgCursos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent inCursos = new Intent(MenuPrincipalActivity.this, CursosActivity.class);
                inCursos.putExtra("Uid", UidTrabajador);
                inCursos.putExtra("Dni", dni);
                inCursos.putExtra("Aula", aula);
                startActivity(inCursos);
            }
        });

        // Boton Cursos Docente
        btnCursosDocente.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The docente course screen gets the same three extras; only the target activity
                // differs.
                Intent inCursos = new Intent(MenuPrincipalActivity.this, CursosDocenteActivity.class);
                inCursos.putExtra("Uid", UidTrabajador);
                inCursos.putExtra("Dni", dni);
                inCursos.putExtra("Aula", aula);
                startActivity(inCursos);
            }
        });
        imgCursosDocente.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent inCursos = new Intent(MenuPrincipalActivity.this, CursosDocenteActivity.class);
                inCursos.putExtra("Uid", UidTrabajador);
                inCursos.putExtra("Dni", dni);
                inCursos.putExtra("Aula", aula);
                startActivity(inCursos);
            }
        });

        btnBiblioteca.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent inBiblioteca = new Intent(MenuPrincipalActivity.this, BibliotecaActivity.class);
                // The library screen gets an empty Uid extra instead of the loaded UidTrabajador.
                inBiblioteca.putExtra("Uid","");
                startActivity(inBiblioteca);
            }
        });
        imgBiblioteca.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent inBiblioteca = new Intent(MenuPrincipalActivity.this,BibliotecaActivity.class);
                inBiblioteca.putExtra("Uid","");
                startActivity(inBiblioteca);
            }
        });
        btnMaterialpre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The material screen is started without extras, so it does not depend on the
                // profile having loaded.
                Intent inMaterialpre = new Intent(MenuPrincipalActivity.this,MaterialpreActivity.class);
                startActivity(inMaterialpre);
            }
        });
        imgMaterialpre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent inMaterialpre = new Intent(MenuPrincipalActivity.this,MaterialpreActivity.class);
                startActivity(inMaterialpre);
            }
        });
        btnVideoteca.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent inVideoteca = new Intent(MenuPrincipalActivity.this,VideotecaActivity.class);
                inVideoteca.putExtra("Uid", UidTrabajador);
                inVideoteca.putExtra("Dni", dni);
                // Videoteca receives docente along with Uid and Dni.
                inVideoteca.putExtra("Docente", docente);
                startActivity(inVideoteca);
            }
        });
        imgVideoteca.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent inVideoteca = new Intent(MenuPrincipalActivity.this,VideotecaActivity.class);
                inVideoteca.putExtra("Uid", UidTrabajador);
                inVideoteca.putExtra("Dni", dni);
                inVideoteca.putExtra("Docente", docente);
                startActivity(inVideoteca);
            }
        });

        //Boton Justificacion
        btnJustificacion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both justification screens receive only Uid and Aula. Which of them is reachable
                // depends on the layout visibility chosen from docente in cargarAdaptador.
                Intent intentJustificaciones = new Intent(MenuPrincipalActivity.this, MisJustificacionesActivity.class);
                intentJustificaciones.putExtra("Uid",UidTrabajador);
                intentJustificaciones.putExtra("Aula",aula);
                startActivity(intentJustificaciones);
            }
        });
        imgJustificacion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentJustificaciones = new Intent(MenuPrincipalActivity.this, MisJustificacionesActivity.class);
                intentJustificaciones.putExtra("Uid",UidTrabajador);
                intentJustificaciones.putExtra("Aula",aula);
                startActivity(intentJustificaciones);
            }
        });

        //Boton Justificaciones Solicitadas
        btnJustificacionesSolicitadas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentJustificaciones = new Intent(MenuPrincipalActivity.this, JustificacionesSolicitadasActivity.class);
                intentJustificaciones.putExtra("Uid",UidTrabajador);
                intentJustificaciones.putExtra("Aula",aula);
                startActivity(intentJustificaciones);
            }
        });
        imgJustificacionesSolicitadas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentJustificaciones = new Intent(MenuPrincipalActivity.this, JustificacionesSolicitadasActivity.class);
                intentJustificaciones.putExtra("Uid",UidTrabajador);
                intentJustificaciones.putExtra("Aula",aula);
                startActivity(intentJustificaciones);
            }
        });

    }

    /**
     * Builds one GET request for the signed-in user's profile and queues it. The response handler
     * assigns the profile fields, fills the views, loads the photo, registers the messaging token,
     * reveals the menu through CargaDeDatos, and applies the role split. The caller must ensure
     * user is non-null.
     */
    private void cargarAdaptador() {

        requestQueue = Volley.newRequestQueue(this);

        String url;

            // El DNI del usuario es la parte local de su correo
            url = "https://colegio.example/sistema/appmovil/appmovil_login.php?dni='" + user.getEmail().substring(0, user.getEmail().indexOf('@')) + "'";

            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {

                            try {

                                ArrayList<String> InfoUsuario = new ArrayList<>();

                                // Each element of "data" overwrites the same fields and views, so
                                // with several records the last one wins, and the token and role
                                // steps run once per record. With an empty array nothing is
                                // assigned and nothing hides the progress bar.
                                for (int i = 0; i < response.getJSONArray("data").length(); i++) {
                                    JSONArray jsonArray = response.getJSONArray("data");
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);

                                    // getString throws JSONException for a missing key. Fields
                                    // assigned before the failing key keep their new values, but
                                    // the text views below are not updated.
                                    apaterno = jsonObject.getString("firstname");
                                    amaterno = jsonObject.getString("lastname");
                                    names = jsonObject.getString("names");
                                    dni = jsonObject.getString("dni");
                                    docente = jsonObject.getString("docente");
                                    aula = jsonObject.getString("aula");
                                    aulanombre = jsonObject.getString("aulanombre");
                                    worktype = jsonObject.getString("worktype");
                                    email = jsonObject.getString("email");
                                    phone = jsonObject.getString("phone");
                                    domicilio = jsonObject.getString("domicilio");
                                    image = jsonObject.getString("image");
                                    UidTrabajador = jsonObject.getString("id");
                                    habilitalibreta = jsonObject.getString("modlibretaelectronica");

                                    textViewNombres.setText(names + " " + apaterno + " " + amaterno);
                                    textViewAula.setText(aulanombre);
                                    textViewCorreo.setText(email);
                                    textViewTelefono.setText(phone);
                                    textViewDni.setText(dni);

                                    // The photo is loaded by file name from the server, and
                                    // fotonodisponible is shown if the download or decode fails.
                                    Picasso.get()
                                            .load("https://colegio.example/uploads/imagenes_institucion/" + image)
                                            .error(R.drawable.fotonodisponible)
                                            .into(Imagenperfil);

                                    //Generar token
                                    generaToken(UidTrabajador);

                                    //Cargar Datos
                                    CargaDeDatos();

                                    // This runs after CargaDeDatos has enabled every button and
                                    // shown every image, so these visibility changes alone
                                    // separate the two roles. "0" shows the student sections; any
                                    // other non-null value shows the docente sections.
                                    if(docente != null && docente.equals("0")){

                                        layoutMisJustificaciones.setVisibility(View.VISIBLE);
                                        layoutJustificacionesSolicitadas.setVisibility(View.GONE);
                                        layoutCursos.setVisibility(View.VISIBLE);
                                        layoutCursosDocente.setVisibility(View.GONE);

                                        btnJustificacion.setEnabled(true);
                                        imgJustificacion.setVisibility(View.VISIBLE);
                                        btnCursos.setEnabled(true);
                                        imgCursos.setVisibility(View.VISIBLE);

                                    }else if(docente != null && !docente.equals("0")){

                                        layoutMisJustificaciones.setVisibility(View.GONE);
                                        layoutJustificacionesSolicitadas.setVisibility(View.VISIBLE);
                                        layoutCursos.setVisibility(View.GONE);
                                        layoutCursosDocente.setVisibility(View.VISIBLE);

                                        btnJustificacionesSolicitadas.setEnabled(true);
                                        imgJustificacionesSolicitadas.setVisibility(View.VISIBLE);
                                        btnCursosDocente.setEnabled(true);
                                        imgCursosDocente.setVisibility(View.VISIBLE);
                                    }


                                }

                            } catch (JSONException e) {
                                // Malformed or incomplete JSON hides the progress bar and shows a
                                // generic toast.
                                e.printStackTrace();
                                progressBarDatos.setVisibility(View.GONE);
                                Toast.makeText(MenuPrincipalActivity.this, "Error al cargar los datos", Toast.LENGTH_LONG).show();
                            }
                        }
                    },

                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Called for network failures, HTTP error statuses and unparsable
                            // bodies. It hides the progress bar and tells the user there is a
                            // connection problem.
                            Log.d("Error", "Error Volley: " + error.getMessage());
                            progressBarDatos.setVisibility(View.GONE);
                            Toast.makeText(MenuPrincipalActivity.this, "Error de conexión", Toast.LENGTH_LONG).show();
                        }
                    }
            );

            requestQueue.add(jsonObjectRequest);
        }


    /**
     * Requests the device's messaging token asynchronously. A failed task or an empty token is
     * only logged and stops there; otherwise the token goes to actualizaTokenenBD together with
     * the server id captured in Uid.
     */
    private void generaToken(String Uid) {

        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(task -> {
                    if (!task.isSuccessful()) {
                        Log.e("FCM_ERROR", "Error obteniendo token", task.getException());
                        return;
                    }

                    String token = task.getResult();

                    if (token == null || token.isEmpty()) {
                        Log.e("FCM_ERROR", "Token vacío");
                        return;
                    }

                    actualizaTokenenBD(Uid, token);
                });
    }


    /**
     * Repeats the empty-token check so it holds for any caller, then sends the id and token as
     * query parameters of a GET request.
     */
    private void actualizaTokenenBD(String Uid, String token) {

        if (token == null || token.isEmpty()) {
            Log.e("TOKEN", "Token inválido, no se envía");
            return;
        }

        // Replaces requestQueue2 on every call; onDestroy stops the queue the field refers to.
        requestQueue2 = Volley.newRequestQueue(this);

        String url =
                "https://colegio.example/sistema/appmovil/appmovil_updateToken.php"
                        + "?id=" + Uid
                        + "&token=" + token;

        // Success only shows a toast; the response body is not read. Errors are only logged.
        JsonObjectRequest request = new JsonObjectRequest(
                Request.Method.GET,
                url,
                null,
                response -> {
                    // Respuesta exitosa del servidor
                    Toast.makeText(this, "Token actualizado", Toast.LENGTH_SHORT).show();
                },
                error -> {
                    // Log básico del error
                    Log.d("Error", "Error Volley: " + error.getMessage());
                }
        );

        requestQueue2.add(request);
    }

    /**
     * Reached only from the VerificarCuenta menu item when the email is not yet verified. Enviar
     * calls EnviarCorreoAVerificacion; Cancelar only shows a toast.
     */
    private void VerificarCuentaCorreo() {

        AlertDialog.Builder ventana = new AlertDialog.Builder(this);

        ventana.setTitle("verificar cuenta").setMessage("¿Estás seguro(a) de enviar instrucciones de verificación a su correo electrónico? " + user.getEmail()).setPositiveButton("Enviar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                EnviarCorreoAVerificacion();

            }
        }).setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                Toast.makeText(MenuPrincipalActivity.this, "Cancelado por el usuario", Toast.LENGTH_SHORT).show();

            }
        }).show();
    }


    /**
     * Shows progressDialog while Firebase sends the verification email. The success listener
     * dismisses the dialog and tells the user to check the inbox; the failure listener shows the
     * exception message in a toast.
     */
    private void EnviarCorreoAVerificacion() {

        progressDialog.setMessage("Enviando instrucciones de verificación a su correo electrónico " + user.getEmail());
        progressDialog.show();

        user.sendEmailVerification().addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void unused) {

                progressDialog.dismiss();

                Toast.makeText(MenuPrincipalActivity.this, "Instrucciones enviadas, revise su bandeja " + user.getEmail(), Toast.LENGTH_SHORT).show();
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {

                Toast.makeText(MenuPrincipalActivity.this, "Falló debido a: " + e.getMessage(), Toast.LENGTH_SHORT).show();

            }
        });

    }

    /**
     * Sets the layout on the reused dialog each time and wires its button to dismiss it.
     * setCanceledOnTouchOutside is called after show, so touches outside the dialog do not close
     * it.
     */
    private void AnimacionCuentaVerificada() {

        dialog_cuenta_verificada.setContentView(R.layout.dialogo_cuenta_verificada);

        Button btnEntendidoVerificada = dialog_cuenta_verificada.findViewById(R.id.EntendidoVerificado);

        btnEntendidoVerificada.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_cuenta_verificada.dismiss();

            }
        });

        dialog_cuenta_verificada.show();
        dialog_cuenta_verificada.setCanceledOnTouchOutside(false);
    }

    /**
     * Same pattern as AnimacionCuentaVerificada, using the information layout and its button.
     */
    private void Informacion() {

        dialog_informacion.setContentView(R.layout.cuadro_dialogo_informacion);

        Button btnEntendidoInfo = dialog_informacion.findViewById(R.id.EntendidoInfo);

        btnEntendidoInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_informacion.dismiss();

            }
        });

        dialog_informacion.show();
        dialog_informacion.setCanceledOnTouchOutside(false);

    }

    //Creamos el metodo start
    @Override
    protected void onStart() {
        // Checks the session before super.onStart. With no user it starts Login and finishes this
        // activity.
        ComprobarInicioSesion();
        super.onStart();
    }

    //Creamos el metodo
    private void ComprobarInicioSesion() {
        // Tests the user captured in onCreate, not a fresh read from FirebaseAuth.
        if (user == null) {
            //Enviamos al usuario a la activity login
            startActivity(new Intent(this, Login.class));
            finish();
        }
    }

    /**
     * Reveals the profile rows, enables all ten feature buttons and shows all ten images once a
     * non-empty dni has loaded. It does not hide either role's sections; the caller does that
     * right after.
     */
    private void CargaDeDatos() {

        if (!dni.equals("")) {

            progressBarDatos.setVisibility(View.GONE);
            txtMensajeinternet.setVisibility(View.GONE);

            Linear_DNI.setVisibility(View.VISIBLE);
            Linear_Nombres.setVisibility(View.VISIBLE);
            Linear_Telefono.setVisibility(View.VISIBLE);
            Linear_Aula.setVisibility(View.VISIBLE);
            Linear_Correo.setVisibility(View.VISIBLE);

            btnComunicados.setEnabled(true);
            btnAsistencias.setEnabled(true);
            btnLibreta.setEnabled(true);
            btnCursos.setEnabled(true);
            btnCursosDocente.setEnabled(true);
            btnBiblioteca.setEnabled(true);
            btnMaterialpre.setEnabled(true);
            btnVideoteca.setEnabled(true);
            btnJustificacion.setEnabled(true);
            btnJustificacionesSolicitadas.setEnabled(true);

            imgAsistencias.setVisibility(View.VISIBLE);
            imgComunicados.setVisibility(View.VISIBLE);
            imgLibreta.setVisibility(View.VISIBLE);
            imgCursos.setVisibility(View.VISIBLE);
            imgCursosDocente.setVisibility(View.VISIBLE);
            imgBiblioteca.setVisibility(View.VISIBLE);
            imgMaterialpre.setVisibility(View.VISIBLE);
            imgVideoteca.setVisibility(View.VISIBLE);
            imgJustificacion.setVisibility(View.VISIBLE);
            imgJustificacionesSolicitadas.setVisibility(View.VISIBLE);
        }
    }


    //Creamos el menu principal
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_principal, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Sign-out, verification and information consume the event by returning true.
        if (item.getItemId() == R.id.CerrarSesion) {
            SalirAplicacion();
            return true;
        }
        if (item.getItemId() == R.id.VerificarCuenta) {
            // isEmailVerified decides between the confirmation animation and sending a
            // verification email.
            if (user.isEmailVerified()) AnimacionCuentaVerificada(); else VerificarCuentaCorreo();
            return true;
        }
        if (item.getItemId() == R.id.Informacion) {
            Informacion();
            return true;
        }

        // docente is null until the profile loads, so until then these two items show the
        // restriction toast. These branches do not return, so control continues to the password
        // check and the super call.
        if (docente != null && !docente.equals("0")){
            if (item.getItemId() == R.id.ProgramarComunicados) {

                Intent intentcomunicadosaula = new Intent(MenuPrincipalActivity.this, ComunicadosAulaActivity.class);
                intentcomunicadosaula.putExtra("Uid", UidTrabajador);
                startActivity(intentcomunicadosaula);

            }
            //Boton Tomar Asistencias
            if (item.getItemId() == R.id.TomarAsistencias) {

                Intent inTomarAsistencias = new Intent(MenuPrincipalActivity.this, ListarAulasAsistencia.class);
                inTomarAsistencias.putExtra("Uid",UidTrabajador);
                inTomarAsistencias.putExtra("Dni",dni);
                inTomarAsistencias.putExtra("Docente", docente);
                startActivity(inTomarAsistencias);
            }
        }else if (item.getItemId() == R.id.ProgramarComunicados || item.getItemId() == R.id.TomarAsistencias){
            String mensaje = "Función solo disponible para el docente o directivo...";
            Toast.makeText(MenuPrincipalActivity.this, mensaje, Toast.LENGTH_SHORT).show();
        }




        // The password change screen opens only after a non-empty dni has been loaded.
        if (item.getItemId() == R.id.Actualizar_pass && !dni.equals("")) {
            Intent actualizarclave = new Intent(MenuPrincipalActivity.this, ActualizarPassUsuario.class);
            startActivity(actualizarclave);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both queues are null-checked: requestQueue exists only if a user was present in
        // onCreate, and requestQueue2 only after a token was sent.
        if (requestQueue != null) requestQueue.stop();
        if (requestQueue2 != null) requestQueue2.stop();
    }

    /**
     * Signs out of Firebase, then starts Login with NEW_TASK and CLEAR_TASK. This removes this
     * activity and the rest of the task, so Back cannot return to the menu.
     */
    private void SalirAplicacion() {

        firebaseAuth.signOut();

        startActivity(new Intent(this, Login.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        Toast.makeText(this, "Cerraste sesión exitosamente", Toast.LENGTH_SHORT).show();

    }
}
