package com.alnovel.mygedictionaryfree;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.alnovel.mygedictionaryfree.activities.ActivitySplash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void starts() throws Exception {
        ActivitySplash a = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        System.out.println("WORD=" + ((TextView) a.findViewById(R.id.tv_rand_word)).getText());
        System.out.println("MEAN=" + ((TextView) a.findViewById(R.id.tv_rand_word_mean)).getText());
        System.out.println("LANG=" + ((TextView) a.findViewById(R.id.tv_lang)).getText());
        System.out.println("HELLO=" + ((TextView) a.findViewById(R.id.tv_hello)).getText());
    }
}
