// Stand-in for a Firebase Realtime Database reference (the real service can't be had here).
package com.google.firebase.database;

public class DatabaseReference {
}
