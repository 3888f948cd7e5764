package com.google.firebase.database;

import java.util.HashMap;
import java.util.Map;

/**
 * Replacement for the Firebase Realtime Database, which is not served here: values are stored per
 * path in this process and read back as they were stored.
 */
public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    /**
     * Keeps each value as it was given, unlike Firebase, which serializes it.
     */
    final Map<String, Object> values = new HashMap<>();

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }
}
