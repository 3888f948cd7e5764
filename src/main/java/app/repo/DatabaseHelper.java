/*
 * Keeps one process-wide SQLiteOpenHelper for the file named FeedbackMailer.databaseName.
 * getInstance gives null until init has run, and each init call replaces the shared helper.
 */
package app.repo;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.config.FeedbackMailer;

/**
 * The one helper for the dictionary file. Its tables come with the file that WordRepository copies
 * from res/raw, whose user_version equals VERSION, so the helper creates and upgrades nothing.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Raising this above the copied file's user_version makes SQLiteOpenHelper call onUpgrade,
     * which changes nothing, and then stamp the new version.
     */
    public static final int VERSION = 1;

    private static DatabaseHelper instance;

    private DatabaseHelper(Context context) {
        super(context, FeedbackMailer.databaseName, null, VERSION);
    }

    /**
     * Made by the application when it starts; null before that.
     */
    public static DatabaseHelper getInstance() {
        return instance;
    }

    public static synchronized void init(Context context) {
        instance = new DatabaseHelper(context);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The copied file brings tbl_word, tbl_word_mean, tbl_favs and tbl_history.
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // A newer dictionary is installed by copying its file again.
    }
}
