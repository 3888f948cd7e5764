/*
 * Hosts SettingsFragment as the whole content view; the fragment builds its screen from
 * R.xml.settings and writes each change itself.
 */
package com.alnovel.mygedictionaryfree.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceFragmentCompat;

import com.alnovel.mygedictionaryfree.R;

/**
 * The settings screen; it writes the default shared preferences that the start screen reads.
 */
public class ActivitySettings extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On re-creation the fragment manager restores the fragment, and replacing it again would
        // discard that restored instance for a fresh one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new SettingsFragment()).commit();
        }
    }

    /**
     * Public and static so the fragment manager can re-create it from its class.
     */
    public static class SettingsFragment extends PreferenceFragmentCompat {
        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.settings, rootKey);
        }
    }
}
