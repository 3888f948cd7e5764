/*
 * Checks the splash start screen through Robolectric: the first-start dictionary install and its
 * one-time update dialog, the random word card and its language label, the greeting card, the
 * main-screen preference, exit on back, the feedback mail and the interstitial counter. Most tests
 * start from an installed dictionary and shape what the screen shows by editing the database with
 * SQL or the shared preferences before building a fresh splash. onlyWord narrows tbl_word to one
 * row so the random pick is predictable, then closes the database helper so the app's next access
 * doesn't reuse the connection opened before the change.
 */
package com.alnovel.mygedictionaryfree;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alnovel.mygedictionaryfree.activities.ActivitySearchResult;
import com.alnovel.mygedictionaryfree.activities.ActivitySplash;
import com.alnovel.mygedictionaryfree.activities.ActivityWordMeanDetail;
import com.alnovel.mygedictionaryfree.app.MyApplication;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import app.config.FeedbackMailer;
import app.data.WordListFormatter;
import app.repo.DatabaseHelper;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

    /**
     * Reads a TextView's current text as a String.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Leaves only the given word in the dictionary, so the random word is that one. */
    private static void onlyWord(String word) {
        // The backup table is created only on the first call in a test, so later calls still
        // restore from the full word list rather than from the single word the previous call left.
        Dictionary.exec("CREATE TABLE IF NOT EXISTS all_words AS SELECT * FROM tbl_word");
        Dictionary.exec("DELETE FROM tbl_word");
        Dictionary.exec("INSERT INTO tbl_word SELECT * FROM all_words WHERE word = ?", word);
        DatabaseHelper.getInstance().close();
    }

    @Test
    public void firstStartInstallsTheDictionaryAndShowsARandomWord() throws Exception {
        // On a fresh install the update dialog shows at once and its flag is stored as false, so
        // it isn't shown again.
        ActivityController<ActivitySplash> controller = Robolectric.buildActivity(ActivitySplash.class).setup();
        ActivitySplash splash = controller.get();
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        assertNotNull(update.findViewById(R.id.btn_dialog_ok));
        assertFalse(MyApplication.preferences.getBoolean("UPDATE_DIALOG_SHOW", true));

        // Word checks wait for the install; the language label follows tbl_word.lang, where '0'
        // expects the English string and any other value the Turkish one.
        Dictionary.awaitInstall(splash);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.cv_rand_word).getVisibility());
        String word = text(splash, R.id.tv_rand_word);
        String lang = Dictionary.text("SELECT lang FROM tbl_word WHERE word = ?", word);
        assertEquals(splash.getString("0".equals(lang) ? R.string.english : R.string.turkish), text(splash, R.id.tv_lang));
        // The expected meaning is that word's meaning text ordered by rowid, in insertion order.
        assertEquals(Dictionary.text("SELECT CAST(mean AS TEXT) FROM tbl_word_mean, tbl_word WHERE word_id = _id AND word = ?"
                + " ORDER BY tbl_word_mean.rowid", word), text(splash, R.id.tv_rand_word_mean));
        // The installed file must carry the word_ind index.
        assertEquals("word_ind", Dictionary.text("SELECT name FROM sqlite_master WHERE type = 'index'"));

        // Counts the dialogs shown so far; a second launch must not add one.
        int dialogs = ShadowDialog.getShownDialogs().size();
        Robolectric.buildActivity(ActivitySplash.class).setup();
        assertEquals("the update dialog shows once", dialogs, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void laterStartsShowTheWordWithItsArticleOrWordClassAndLanguage() throws Exception {
        Dictionary.firstStart();
        // With only Haus left, the next splash shows it with the article in front after a leading
        // space, its Turkish meaning 'ev' and the German label 'Almanca'.
        onlyWord("Haus");
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        // Later starts leave the loading area invisible.
        assertEquals(View.INVISIBLE, splash.findViewById(R.id.ll_loading).getVisibility());
        assertEquals(" das Haus", text(splash, R.id.tv_rand_word));
        assertEquals("ev", text(splash, R.id.tv_rand_word_mean));
        assertEquals("Almanca", text(splash, R.id.tv_lang));

        // Each row: word left in the table, shown word, meaning line, language label. A German
        // adjective's meaning carries its word class in Turkish, a Turkish noun's meaning carries
        // the German article, and a Turkish adjective's meaning carries the German word class.
        String[][] shown = {
                {"gut", "gut", "(Sıfat) iyi", "Almanca"},
                {"ev", "ev", " das Haus", "Türkçe"},
                {"güzel", "güzel", "( Adjektiv) schön", "Türkçe"}};
        for (String[] expected : shown) {
            onlyWord(expected[0]);
            // The refresh button picks a new random word, which after onlyWord can only be the
            // expected one.
            splash.findViewById(R.id.btn_rand_word).performClick();
            assertArrayEquals(expected, new String[]{expected[0], text(splash, R.id.tv_rand_word),
                    text(splash, R.id.tv_rand_word_mean), text(splash, R.id.tv_lang)});
        }
    }

    @Test
    public void aDictionaryFileWithoutItsWordTableIsInstalledAgain() throws Exception {
        Dictionary.firstStart();
        // With the word table dropped and the helper closed, the next splash must install the file
        // again, after which the shown word exists in tbl_word.
        Dictionary.exec("DROP TABLE tbl_word");
        DatabaseHelper.getInstance().close();
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        Dictionary.awaitInstall(splash);
        assertNotNull(Dictionary.text("SELECT lang FROM tbl_word WHERE word = ?", text(splash, R.id.tv_rand_word)));
    }

    @Test
    public void searchAsMainScreenOpensTheSearchOnTop() throws Exception {
        ActivitySplash first = Dictionary.firstStart().get();
        // The main-screen preference stores the resource string, not an index; with the search
        // value the splash starts the search screen but still fills its random word.
        MyApplication.preferences.edit().putString("switch_main_screen_type", first.getString(R.string.search_)).apply();
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(ActivitySearchResult.class.getName(), next.getComponent().getClassName());
        assertFalse(text(splash, R.id.tv_rand_word).isEmpty());
    }

    @Test
    public void greetingShowsAnOpeningMessageUntilClosedOrSwitchedOff() throws Exception {
        ActivityController<ActivitySplash> controller = Dictionary.firstStart();
        ActivitySplash splash = controller.get();
        String[] messages = splash.getResources().getStringArray(R.array.opening_messages);
        // At least ten messages must exist, and the shown greeting must equal one of them with its
        // commas removed.
        assertTrue(messages.length >= 10);
        String hello = text(splash, R.id.tv_hello);
        assertTrue(hello, Arrays.stream(messages).anyMatch(m -> m.replace(",", "").equals(hello)));
        assertEquals(View.VISIBLE, splash.findViewById(R.id.cv_hello).getVisibility());

        // Closing hides the card only until the next resume; setting switch_hide_hello_att to
        // false hides it on resume.
        splash.findViewById(R.id.btn_close_hello).performClick();
        assertEquals(View.GONE, splash.findViewById(R.id.cv_hello).getVisibility());
        controller.pause().resume();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.cv_hello).getVisibility());

        MyApplication.preferences.edit().putBoolean("switch_hide_hello_att", false).apply();
        controller.pause().resume();
        assertEquals(View.GONE, splash.findViewById(R.id.cv_hello).getVisibility());
    }

    @Test
    public void theRandomWordOpensItsDetail() throws Exception {
        ActivitySplash splash = Dictionary.firstStart().get();
        // The word view's tag holds the formatter of the shown word; clicking the card must open
        // the detail for that same id.
        WordListFormatter shown = (WordListFormatter) splash.findViewById(R.id.tv_rand_word).getTag();
        splash.findViewById(R.id.cv_rand_word).performClick();
        Intent detail = shadowOf(splash).getNextStartedActivity();
        assertEquals(ActivityWordMeanDetail.class.getName(), detail.getComponent().getClassName());
        assertEquals(shown.getDetail().getId(), detail.getIntExtra("_id", -1));
    }

    @Test
    public void backAsksThenDeletesTheHistoryAndExitsOrDoesBothAtOnce() throws Exception {
        ActivitySplash splash = Dictionary.firstStart().get();
        // With one history row and deletion on exit enabled, back first asks instead of finishing;
        // confirming deletes the history, shows the history_deleted toast and finishes.
        Dictionary.exec("INSERT INTO tbl_history VALUES (273300, 'Haus', 1, 1, 0)");
        MyApplication.preferences.edit().putBoolean("switch_on_exit_app_delete_history", true).apply();
        splash.onBackPressed();
        assertFalse(splash.isFinishing());
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the work posted by the confirm button run before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(Dictionary.text("SELECT word FROM tbl_history"));
        assertTrue(ShadowToast.showedCustomToast(splash.getString(R.string.history_deleted), R.id.text_info));
        assertTrue(splash.isFinishing());

        // With exit confirmation off, back deletes the history and finishes at once; the latest
        // dialog must still be the one captured before the back press, so none was opened.
        MyApplication.preferences.edit().putBoolean("switch_on_exit_app", false).apply();
        ActivitySplash again = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        Dialog latest = ShadowDialog.getLatestDialog();
        Dictionary.exec("INSERT INTO tbl_history VALUES (273300, 'Haus', 1, 1, 0)");
        again.onBackPressed();
        assertNull(Dictionary.text("SELECT word FROM tbl_history"));
        assertTrue(again.isFinishing());
        assertSame(latest, ShadowDialog.getLatestDialog());
    }

    @Test
    public void aDatabaseProblemMailCarriesItsSubject() throws Exception {
        ActivitySplash splash = Dictionary.firstStart().get();
        // The subject suffix comes after the app name and ' - 1.0' and must appear URL-encoded in
        // the mailto data.
        FeedbackMailer.sendFeedbackEmail(splash, "(DB Problem)");
        Intent mail = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertTrue(mail.getDataString(), mail.getDataString().startsWith("mailto:"));
        assertTrue(mail.getDataString(), mail.getDataString().contains(
                android.net.Uri.encode(splash.getString(R.string.app_name) + " - 1.0(DB Problem)")));
    }

    @Test
    public void theInterstitialShowsOnEveryFifthCountedClick() throws Exception {
        ActivitySplash splash = Dictionary.firstStart().get();
        int[] shows = new int[1];
        // Replaces the ad with a subclass that only counts show calls, so nothing is displayed.
        MyApplication.getInstance().interstitialAd = new InterstitialAd(splash) {
            @Override
            public void show(Activity activity) {
                shows[0]++;
            }
        };
        // Each greeting close is a counted click; expected shows rise at clicks 2, 7 and 12, five
        // apart, giving 3 shows after 12 clicks while AD_COUNT holds 12.
        for (int click = 1; click <= 12; click++) {
            splash.findViewById(R.id.btn_close_hello).performClick();
            assertEquals("after click " + click, click >= 12 ? 3 : click >= 7 ? 2 : click >= 2 ? 1 : 0, shows[0]);
        }
        assertEquals(12, MyApplication.preferences.getInt("AD_COUNT", 0));
    }
}
