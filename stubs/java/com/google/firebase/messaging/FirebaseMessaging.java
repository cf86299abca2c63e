// Stand-in for Firebase Cloud Messaging (the real service can't be had here): hands out this
// install's push token.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {

    private static final FirebaseMessaging instancia = new FirebaseMessaging();
    private final String token = "fcm-" + UUID.randomUUID();

    public static FirebaseMessaging getInstance() {
        return instancia;
    }

    public Task<String> getToken() {
        return Tasks.forResult(token);
    }
}
