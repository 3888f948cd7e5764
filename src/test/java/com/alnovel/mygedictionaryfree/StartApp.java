/*
 * Launches the activity the package names as its launcher, as a device would, waits for the
 * first-start dictionary install and prints the start screen's greeting, language, random word and
 * meaning to standard output. It asserts nothing, so it fails only if launching or installing
 * throws.
 */
package com.alnovel.mygedictionaryfree;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as its launcher does and prints what the start screen shows once the first-start
 * install is done. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The launcher is looked up from the package instead of naming ActivitySplash, and its
        // class is loaded from the intent's component name.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        Dictionary.awaitInstall(screen);
        System.out.println();
        System.out.println("Start screen: " + screen.getClass().getSimpleName() + ", application " + app.getClass().getSimpleName());
        // Parallel arrays: labels[i] names the text read from views[i].
        String[] labels = {"greeting", "language", "word", "meaning"};
        int[] views = {R.id.tv_hello, R.id.tv_lang, R.id.tv_rand_word, R.id.tv_rand_word_mean};
        for (int i = 0; i < views.length; i++) {
            System.out.printf("  %-9s %s%n", labels[i] + ":", ((TextView) screen.findViewById(views[i])).getText());
        }
    }
}
