/*
 * Runs the profile screen end to end under Robolectric, starting from a first start of the splash
 * screen with nobody signed in. Helpers open the profile from the splash screen's button and
 * answer the launched sign-in intent with forged results. They read back what was stored for a
 * user through FirebaseDatabase. The tests cover sign-in and sign-out, failed or tokenless
 * sign-ins, the favourites sync with its ten-day gate, and the intents the other buttons start.
 */
package com.alnovel.mygedictionaryfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alnovel.mygedictionaryfree.activities.ActivityProfile;
import com.alnovel.mygedictionaryfree.activities.ActivitySplash;
import com.alnovel.mygedictionaryfree.app.MyApplication;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.List;

import app.data.Definition;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms; as a long, 11 * DAY and 9 * DAY cannot overflow.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    private ActivitySplash splash;

    @Before
    public void start() throws Exception {
        // Signing out first makes every test begin signed out, whatever the previous test left
        // behind.
        FirebaseAuth.getInstance().signOut();
        splash = Dictionary.firstStart().get();
    }

    private ActivityProfile openProfile() {
        splash.findViewById(R.id.btn_profile).performClick();
        // The profile screen is built from the exact intent the splash button started, so its
        // extras are the ones the app sent.
        return Robolectric.buildActivity(ActivityProfile.class, shadowOf(splash).getNextStartedActivity()).setup().get();
    }

    private static GoogleSignInAccount account(String uid, boolean withToken) {
        // An id token is three dot-joined parts, and only the middle one carries data: the
        // unpadded URL-safe Base64 of this JSON with sub, name and email.
        String payload = "{\"sub\":\"" + uid + "\",\"name\":\"Ayşe\",\"email\":\"ayse@mail.example\"}";
        String idToken = "h." + Base64.encodeToString(payload.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING) + ".s";
        // withToken false leaves the id token null, which the failed sign-in test uses to show
        // that a tokenless account is refused.
        return GoogleSignInAccount.zaa(uid, withToken ? idToken : null, "ayse@mail.example", "Ayşe",
                null, null, null, 0L, "x", new HashSet<>());
    }

    /** Answers the Google sign-in that the profile screen launched with the given result data. */
    private static void answerSignIn(ActivityProfile profile, String extra, android.os.Parcelable value) {
        // Pops the sign-in that the screen launched for a result and answers it with RESULT_OK and
        // the given extra. It then idles so the result handling runs.
        Intent signIn = shadowOf(profile).getNextStartedActivityForResult().intent;
        shadowOf(profile).receiveResult(signIn, Activity.RESULT_OK, new Intent().putExtra(extra, value));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void signIn(ActivityProfile profile, String uid) {
        answerSignIn(profile, "googleSignInAccount", account(uid, true));
    }

    private static void assertSignedIn(ActivityProfile profile, boolean signedIn) {
        // Signed in means the sync and update buttons are enabled, sign-out is shown and sign-in
        // is gone; signed out is the reverse.
        assertEquals(signedIn, profile.findViewById(R.id.btn_sync_fav).isEnabled());
        assertEquals(signedIn, profile.findViewById(R.id.btn_update_dic).isEnabled());
        assertEquals(signedIn ? View.VISIBLE : View.GONE, profile.findViewById(R.id.btn_sign_out).getVisibility());
        assertEquals(signedIn ? View.GONE : View.VISIBLE, profile.findViewById(R.id.btn_sign_in).getVisibility());
    }

    private static boolean logged(String tag, String message) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.equals(message));
    }

    private static Definition stored(String uid) {
        // The listener fills this array; the method returns null if the listener has not run by
        // the time the call returns.
        Definition[] value = new Definition[1];
        FirebaseDatabase.getInstance().getReference("users").child(uid).addListenerForSingleValueEvent(
                new com.google.firebase.database.ValueEventListener() {
                    @Override
                    public void onDataChange(com.google.firebase.database.DataSnapshot snapshot) {
                        value[0] = snapshot.getValue(Definition.class);
                    }

                    @Override
                    public void onCancelled(com.google.firebase.database.DatabaseError error) {
                    }
                });
        return value[0];
    }

    @Test
    public void signingInShowsTheUserEverywhereAndSigningOutReturns() throws Exception {
        ActivityProfile profile = openProfile();
        assertSignedIn(profile, false);
        // The profile screen launched the sign-in when it opened signed out, so no click is needed
        // before answering it.
        signIn(profile, "u1");
        assertSignedIn(profile, true);
        // The greeting line, then the account's name on the next line.
        assertEquals("Merhaba\nAyşe", ((TextView) profile.findViewById(R.id.tv_user_name)).getText().toString());
        assertTrue(ShadowToast.showedCustomToast(profile.getString(R.string.sign_in_ok_msg), R.id.text_info));
        // The user's id, email and name are each logged as a separate line under one shared tag.
        assertTrue(logged("Crashlytics", "user id: u1") && logged("Crashlytics", "user email: ayse@mail.example")
                && logged("Crashlytics", "user name: Ayşe"));

        // A newly started splash screen also reads the signed-in user and ends its greeting with
        // the name.
        String hello = ((TextView) Robolectric.buildActivity(ActivitySplash.class).setup().get()
                .findViewById(R.id.tv_hello)).getText().toString();
        assertTrue(hello, hello.endsWith(", Ayşe"));

        profile.findViewById(R.id.btn_sign_out).performClick();
        // Sign-out completes later, so this waits up to about ten seconds for the sign-in button
        // to return.
        for (int i = 0; i < 1000 && profile.findViewById(R.id.btn_sign_in).getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertSignedIn(profile, false);
    }

    @Test
    public void aFailedSignInShowsTheFailureAndStaysSignedOut() {
        ActivityProfile profile = openProfile();
        // A cancelled status under the status extra counts as a failed sign-in.
        answerSignIn(profile, "googleSignInStatus", new Status(CommonStatusCodes.CANCELED));
        assertTrue(ShadowToast.showedCustomToast(profile.getString(R.string.sign_in_fail_msg), R.id.text_info));
        assertSignedIn(profile, false);

        // Clears the first toast so the next check can only match a toast from the second attempt.
        // The click on the sign-in group's first child starts that attempt.
        ShadowToast.reset();
        ((ViewGroup) profile.findViewById(R.id.btn_sign_in)).getChildAt(0).performClick();
        // An account without an id token is refused: the failure toast shows and no Firebase user
        // exists.
        answerSignIn(profile, "googleSignInAccount", account("u2", false));
        assertTrue("no id token", ShadowToast.showedCustomToast(profile.getString(R.string.sign_in_fail_msg), R.id.text_info));
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertSignedIn(profile, false);
    }

    @Test
    public void favouritesSyncUploadsTheLocalListAndMergesTheStoredOne() throws Exception {
        ActivityProfile profile = openProfile();
        signIn(profile, "sync-user");
        // Puts word 176000 into the local favourites before the first sync.
        MyApplication.getInstance().database.upsertWordsByIds(List.of(176000));

        profile.findViewById(R.id.btn_sync_fav).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The uploaded record holds the favourite ids, with the account's name as its title and
        // its email as its body.
        Definition uploaded = stored("sync-user");
        assertEquals(List.of(176000), uploaded.numbers);
        assertEquals("Ayşe", uploaded.title);
        assertEquals("ayse@mail.example", uploaded.body);
        long synced = MyApplication.preferences.getLong("LAST_FAV_SYNC_DATE", 0);
        // The sync time is stored and must be within 10,000 ms of now.
        assertEquals(System.currentTimeMillis(), synced, 10_000);
        assertTrue(ShadowToast.showedCustomToast(profile.getString(R.string.fav_synced_msg), R.id.text_info));

        uploaded.numbers = List.of(273300, 176000);
        // Eleven days back is past the ten-day gate, so this second click syncs again instead of
        // warning.
        MyApplication.preferences.edit().putLong("LAST_FAV_SYNC_DATE", synced - 11 * DAY).apply();
        profile.findViewById(R.id.btn_sync_fav).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the merge, the local favourites and the stored record both hold 176000 and 273300,
        // in that order.
        assertEquals(List.of(176000, 273300), MyApplication.getInstance().database.getFavoriteIds(1));
        assertEquals(List.of(176000, 273300), stored("sync-user").numbers);
    }

    @Test
    public void aSyncWithinTenDaysOnlyWarnsAndOffersPro() throws Exception {
        ActivityProfile profile = openProfile();
        signIn(profile, "soon-user");
        // Nine days is inside the ten-day gate, so the click only shows a warning dialog.
        long last = System.currentTimeMillis() - 9 * DAY;
        MyApplication.preferences.edit().putLong("LAST_FAV_SYNC_DATE", last).apply();
        profile.findViewById(R.id.btn_sync_fav).performClick();
        AlertDialog warning = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(warning.isShowing());
        // The negative button opens the pro_url page.
        warning.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent pro = shadowOf(profile).getNextStartedActivity();
        assertEquals(profile.getString(R.string.pro_url), pro.getDataString());
        // Nothing was uploaded for this user, and the last sync time is unchanged.
        assertNull(stored("soon-user"));
        assertEquals(last, MyApplication.preferences.getLong("LAST_FAV_SYNC_DATE", 0));
    }

    @Test
    public void profileButtonsOpenTheAboutPageFacebookFeedbackAndShare() {
        ActivityProfile profile = openProfile();
        // Clears the sign-in launched on opening before any button is clicked.
        shadowOf(profile).getNextStartedActivityForResult();
        int[] buttons = {R.id.btn_about, R.id.btn_like, R.id.btn_feedback, R.id.btn_suggest};
        Intent[] opened = new Intent[buttons.length];
        for (int i = 0; i < buttons.length; i++) {
            // Each click's intent is taken right away, so opened[i] belongs to buttons[i].
            profile.findViewById(buttons[i]).performClick();
            opened[i] = shadowOf(profile).getNextStartedActivity();
        }
        assertEquals(profile.getString(R.string.about_url), opened[0].getDataString());
        assertEquals(profile.getString(R.string.page_url), opened[1].getDataString());
        assertEquals(Intent.ACTION_SENDTO, opened[2].getAction());
        // The feedback mail's encoded data carries the app name with its version.
        assertTrue(opened[2].getDataString().contains(android.net.Uri.encode(profile.getString(R.string.app_name) + " - 1.0")));
        assertEquals(Intent.ACTION_CHOOSER, opened[3].getAction());
        // The chooser wraps a send intent whose text is app_url.
        Intent share = opened[3].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(profile.getString(R.string.app_url), share.getStringExtra(Intent.EXTRA_TEXT));
        // None of these buttons closes the profile screen.
        assertFalse(profile.isFinishing());
    }
}
