// Stand-in for Firebase Authentication's user (the real service can't be had here): its email,
// whether it is verified, sending the verification mail and changing its password in the accounts
// that the sign-in stand-in holds.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseUser {

    private final FirebaseAuth auth;
    private final String email;
    private final boolean verificado;

    FirebaseUser(FirebaseAuth auth, String email, boolean verificado) {
        this.auth = auth;
        this.email = email;
        this.verificado = verificado;
    }

    public String getEmail() {
        return email;
    }

    public boolean isEmailVerified() {
        return verificado;
    }

    /** No mail leaves this machine: the request is accepted and nothing else happens. */
    public Task<Void> sendEmailVerification() {
        return Tasks.forResult(null);
    }

    public Task<Void> updatePassword(String password) {
        auth.cuentas.get(email)[0] = password;
        return Tasks.forResult(null);
    }
}
