/*
 * Lets the signed-in user change the password. The button checks the new value's length and its
 * confirmation, then calls Firebase updatePassword and closes the screen on success.
 */
package com.lanvitra.ielibertad.activities;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.lanvitra.ielibertad.R;

public class ActualizarPassUsuario extends AppCompatActivity {

    EditText NuevaPass, ConfirmarNuevaPass;
    Button BtnActualizarPass;
    FirebaseUser user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_actualizar_pass);

        MaterialToolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Actualizar Contraseña");
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        NuevaPass = findViewById(R.id.NuevaPass);
        ConfirmarNuevaPass = findViewById(R.id.ConfirmarNuevaPass);
        BtnActualizarPass = findViewById(R.id.BtnActualizarPass);
        // Read once in onCreate; every click uses this same user object.
        user = FirebaseAuth.getInstance().getCurrentUser();

        BtnActualizarPass.setOnClickListener(v -> {
            // Both values are trimmed first, so spaces at the ends never count toward the
            // six-character minimum.
            String pass = NuevaPass.getText().toString().trim();
            String confirmar = ConfirmarNuevaPass.getText().toString().trim();

            // The checks run in order: a five-character value fails on length before the match is
            // checked, so only one message appears.
            if (pass.length() < 6) {
                Toast.makeText(this, "La contraseña debe tener al menos 6 caracteres", Toast.LENGTH_SHORT).show();
            } else if (!pass.equals(confirmar)) {
                Toast.makeText(this, "Las contraseñas no coinciden", Toast.LENGTH_SHORT).show();
            } else {
                // The call is asynchronous. On failure the Firebase message is shown and the
                // screen stays open for another try.
                user.updatePassword(pass)
                        .addOnSuccessListener(unused -> {
                            Toast.makeText(this, "Contraseña actualizada", Toast.LENGTH_SHORT).show();
                            finish();
                        })
                        .addOnFailureListener(e -> Toast.makeText(this, "Falló debido a: " + e.getMessage(), Toast.LENGTH_SHORT).show());
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow acts like Back, which closes this screen.
        onBackPressed();
        return super.onSupportNavigateUp();
    }
}
