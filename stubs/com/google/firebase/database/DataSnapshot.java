package com.google.firebase.database;

/**
 * Replacement for a Firebase Realtime Database snapshot: the value stored at a path, or null.
 */
public class DataSnapshot {

    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public <T> T getValue(Class<T> valueType) {
        // Only casts, whereas Firebase converts maps to classes.
        return valueType.cast(value);
    }
}
