package com.google.firebase.database;

/**
 * Replacement for a Firebase Realtime Database error; the in-process store reports none.
 */
public class DatabaseError {
}
