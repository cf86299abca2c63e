// Stand-in for Firebase Authentication's sign-in result (the real service can't be had here).
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
