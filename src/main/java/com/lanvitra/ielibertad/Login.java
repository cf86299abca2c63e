/*
 * Signs a user in with email and password through Firebase Authentication, then opens the main
 * menu and closes itself. It also does this when a session already exists. onCreate sets the
 * shared FirebaseAuth field and onStart reads it, which works because the lifecycle always runs
 * onCreate first. Both paths end in AbrirMenuPrincipal.
 */
package com.lanvitra.ielibertad;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.auth.FirebaseAuth;
import com.lanvitra.ielibertad.activities.MenuPrincipalActivity;

public class Login extends AppCompatActivity {

    EditText CorreoLogin, PassLogin;
    Button BtnLogin;
    FirebaseAuth firebaseAuth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        CorreoLogin = findViewById(R.id.CorreoLogin);
        PassLogin = findViewById(R.id.PassLogin);
        BtnLogin = findViewById(R.id.BtnLogin);

        firebaseAuth = FirebaseAuth.getInstance();

        BtnLogin.setOnClickListener(v -> {
            String correo = CorreoLogin.getText().toString().trim();
            // Only the email is trimmed, so leading or trailing spaces in the password count as
            // part of it.
            String pass = PassLogin.getText().toString();

            if (correo.isEmpty() || pass.isEmpty()) {
                Toast.makeText(this, "Ingrese su correo y contraseña", Toast.LENGTH_SHORT).show();
                return;
            }
            firebaseAuth.signInWithEmailAndPassword(correo, pass)
                    .addOnSuccessListener(authResult -> AbrirMenuPrincipal())
                    .addOnFailureListener(e -> Toast.makeText(this, "Falló el inicio de sesión: " + e.getMessage(), Toast.LENGTH_SHORT).show());
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Un usuario con sesion iniciada pasa directo al menu
        if (firebaseAuth.getCurrentUser() != null) {
            AbrirMenuPrincipal();
        }
    }

    private void AbrirMenuPrincipal() {
        startActivity(new Intent(Login.this, MenuPrincipalActivity.class));
        // finish removes this screen, so Back from the menu does not return to the login form.
        finish();
    }
}
