// Stand-in for Firebase Realtime Database (the real service can't be had here): hands out references.
package com.google.firebase.database;

public class FirebaseDatabase {

    private static final FirebaseDatabase instancia = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return instancia;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference();
    }
}
