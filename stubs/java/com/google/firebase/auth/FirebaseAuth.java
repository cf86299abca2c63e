// Stand-in for Firebase Authentication (the real service can't be had here): checks email and
// password against the accounts file stubs/cuentas.txt and keeps the signed-in user until signOut.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseAuth {

    private static FirebaseAuth instancia;
    final Map<String, String[]> cuentas = new LinkedHashMap<>();
    private FirebaseUser usuarioActual;

    public static synchronized FirebaseAuth getInstance() {
        if (instancia == null) {
            instancia = new FirebaseAuth();
            instancia.leerCuentas();
        }
        return instancia;
    }

    private void leerCuentas() {
        try {
            for (String linea : Files.readAllLines(Paths.get(System.getProperty("stub.cuentas", "stubs/cuentas.txt")), StandardCharsets.UTF_8)) {
                String[] campos = linea.trim().split(";");
                if (campos.length == 3 && !linea.startsWith("#")) {
                    cuentas.put(campos[0].toLowerCase(), new String[]{campos[1], campos[2]});
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("No se pudo leer el archivo de cuentas", e);
        }
    }

    public FirebaseUser getCurrentUser() {
        return usuarioActual;
    }

    /**
     * Unlike Firebase, which signs in over the network and finishes the task later, this stub sets
     * the current user at once and returns a finished task. A bad login fails with a plain
     * Exception, not a FirebaseAuthException.
     */
    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        String[] cuenta = cuentas.get(email.trim().toLowerCase());
        if (cuenta == null || !cuenta[0].equals(password)) {
            return Tasks.forException(new Exception("El correo o la contraseña no son válidos."));
        }
        usuarioActual = new FirebaseUser(this, email.trim().toLowerCase(), "1".equals(cuenta[1]));
        FirebaseUser user = usuarioActual;
        return Tasks.forResult(() -> user);
    }

    public void signOut() {
        usuarioActual = null;
    }
}
