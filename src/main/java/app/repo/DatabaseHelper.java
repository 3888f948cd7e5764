package app.repo;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.alnovel.mygedictionaryfree.app.MyApplication;

import app.config.FeedbackMailer;

/**
 * The one helper for the dictionary file. Its tables come with the file that WordRepository copies
 * from res/raw, whose user_version equals VERSION, so the helper creates and upgrades nothing.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    public static final int VERSION = 1;

    private static DatabaseHelper instance;

    private DatabaseHelper() {
        super(MyApplication.getInstance(), FeedbackMailer.imageFileName, null, VERSION);
    }

    public static synchronized DatabaseHelper getInstance() {
        if (instance == null) {
            instance = new DatabaseHelper();
        }
        return instance;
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
