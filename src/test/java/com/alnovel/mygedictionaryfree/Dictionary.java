/*
 * Lets Robolectric tests start the splash screen, wait for its first-start install and run SQL
 * directly through DatabaseHelper's shared helper. The application creates that helper when it
 * starts.
 */
package com.alnovel.mygedictionaryfree;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;

import com.alnovel.mygedictionaryfree.activities.ActivitySplash;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.repo.DatabaseHelper;

/**
 * Test helper: the first start that installs the shipped dictionary, and plain SQL on it.
 */
public final class Dictionary {

    private Dictionary() {
    }

    /** Waits while the start screen shows the first-start install in progress. */
    public static void awaitInstall(Activity activity) throws InterruptedException {
        View loading = activity.findViewById(R.id.ll_loading);
        // At most 1000 rounds of about 10 ms each, roughly ten seconds. Each round runs pending
        // main-looper work, and the sleep gives time to work that is not on that looper.
        for (int i = 0; i < 1000 && loading.getVisibility() == View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One more idle runs whatever was posted as the loading view was hidden.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the app on a device without the dictionary and lets it install. */
    public static ActivityController<ActivitySplash> firstStart() throws InterruptedException {
        ActivityController<ActivitySplash> controller = Robolectric.buildActivity(ActivitySplash.class).setup();
        awaitInstall(controller.get());
        return controller;
    }

    public static void exec(String sql, Object... args) {
        // Uses the same helper as the app, so writes made here are what the app reads.
        SQLiteDatabase db = DatabaseHelper.getInstance().getWritableDatabase();
        db.execSQL(sql, args);
    }

    public static String text(String sql, String... args) {
        try (Cursor c = DatabaseHelper.getInstance().getWritableDatabase().rawQuery(sql, args)) {
            // Returns the first column of the first row, or null when the query returns no rows;
            // the cursor is closed either way.
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }
}
