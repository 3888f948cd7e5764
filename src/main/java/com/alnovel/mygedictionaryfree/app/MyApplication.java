/*
 * Sets up process-wide state once in onCreate and exposes it through the static getInstance, which
 * the screens and adapters call. Order matters: the instance is published first, preferences exist
 * before the launch count is read and bumped, and the database helper is created before the
 * repository. Exceptions from anywhere go to logException, which writes one error line through the
 * nested AndroidLog.
 */
package com.alnovel.mygedictionaryfree.app;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.util.Log;

import androidx.preference.PreferenceManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.nio.charset.StandardCharsets;
import java.util.List;

import app.logging.FilteredLogger;
import app.logging.Logger;
import app.logging.LogSink;
import app.repo.DatabaseHelper;
import app.repo.WordRepository;

/**
 * The application: holds the settings, the dictionary repository, the text typeface and the
 * interstitial ad that the screens share, and logs their exceptions.
 */
public class MyApplication extends Application {

    /**
     * INFO threshold with a null tag list: every tag is allowed, but debug messages never reach
     * android.util.Log.
     */
    private static final Logger LOGGER = new Logger(new AndroidLog(LogSink.Level.INFO, null), "MyGeDictionary");

    private static MyApplication instance;

    /**
     * The default shared preferences, which the settings screen writes.
     */
    public static SharedPreferences preferences;

    public WordRepository database;

    public Typeface typeface;

    public InterstitialAd interstitialAd;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // On the first start the stored 0 becomes 1. apply writes asynchronously but updates the
        // in-memory value at once, so getLaunchCount sees the new count right away.
        preferences.edit().putInt("LAUNCH_COUNT", getLaunchCount() + 1).apply();
        DatabaseHelper.init(this);
        database = new WordRepository();
        typeface = Typeface.DEFAULT;
        interstitialAd = new InterstitialAd(this);
        // Requested once per process start; all screens share this one ad object.
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * How many times the app has started, this start included.
     */
    public int getLaunchCount() {
        return preferences.getInt("LAUNCH_COUNT", 0);
    }

    /**
     * Closes the shared database helper, so the next access opens the file as it now is on disk.
     */
    public void prepareDatabase() {
        // Needs DatabaseHelper.init to have run; before that getInstance is null and this call
        // throws.
        DatabaseHelper.getInstance().close();
    }

    /**
     * A meaning is stored as its UTF-8 text.
     */
    public String decode(byte[] bytes) {
        // Bytes that are not valid UTF-8 become replacement characters instead of raising an
        // exception.
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public static void logException(Exception e) {
        LOGGER.error("Unexpected exception", e);
    }

    /**
     * Writes the messages that pass the filter to android.util.Log.
     */
    private static final class AndroidLog extends FilteredLogger {

        AndroidLog(Level minLevel, List<String> allowedTags) {
            super(minLevel, allowedTags);
        }

        /**
         * Drops the tag and time, since the write methods pass the tag to Log separately;
         * logException therefore yields "ERROR Unexpected exception" followed by the stack trace,
         * under the logger's tag.
         */
        @Override
        protected String formatMessage(Level level, String tag, String message, long time) {
            return level + " " + message;
        }

        @Override
        protected void writeError(String tag, String message) {
            Log.e(tag, message);
        }

        @Override
        protected void writeWarn(String tag, String message) {
            Log.w(tag, message);
        }

        @Override
        protected void writeInfo(String tag, String message) {
            Log.i(tag, message);
        }

        @Override
        protected void writeDebug(String tag, String message) {
            Log.d(tag, message);
        }
    }
}
