package com.google.firebase.database;

/**
 * Replacement for the Firebase Realtime Database value listener.
 */
public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
