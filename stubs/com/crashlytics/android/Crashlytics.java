package com.crashlytics.android;

import android.util.Log;

/**
 * Stand-in for Crashlytics crash reporting, which is not served here: the user it is given is
 * written to the log.
 */
public class Crashlytics {

    private Crashlytics() {
    }

    public static void setUserIdentifier(String identifier) {
        Log.i("Crashlytics", "user id: " + identifier);
    }

    public static void setUserEmail(String email) {
        Log.i("Crashlytics", "user email: " + email);
    }

    public static void setUserName(String name) {
        Log.i("Crashlytics", "user name: " + name);
    }
}
