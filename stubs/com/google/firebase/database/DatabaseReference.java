package com.google.firebase.database;

/**
 * Replacement for a Firebase Realtime Database reference: one path of the in-process store.
 */
public class DatabaseReference {

    public interface CompletionListener {
        void onComplete(DatabaseError error, DatabaseReference ref);
    }

    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(database, path + "/" + pathString);
    }

    public void setValue(Object value, CompletionListener listener) {
        database.values.put(path, value);
        // Runs at once and must not be null, whereas Firebase calls it later and accepts null.
        listener.onComplete(null, this);
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        listener.onDataChange(new DataSnapshot(database.values.get(path)));
    }
}
