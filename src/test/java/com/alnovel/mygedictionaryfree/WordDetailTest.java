/*
 * Exercises the word detail screen, opened by word id or by text shared from another app, with the
 * dictionary installed before each test. Tests read the headword, language label and meaning
 * groups from the views, toggle the favourite button and follow the change into tbl_favs, and use
 * the copy menu, the text-to-speech buttons and the lookup of selected text. groups flattens the
 * meaning views into one list per group, its heading followed by its meanings, so whole groups
 * compare as strings.
 */
package com.alnovel.mygedictionaryfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnovel.mygedictionaryfree.activities.ActivityWordMeanDetail;
import com.like.LikeButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.view.MeanGroupView;

@RunWith(RobolectricTestRunner.class)
public class WordDetailTest {

    /**
     * Ids of the German word Haus and the Turkish word ev, each the other's translation in these
     * tests.
     */
    private static final int HAUS = 273300;
    private static final int EV = 176000;

    @Before
    public void install() throws Exception {
        Dictionary.firstStart();
    }

    /**
     * Package-visible so other tests can open the detail screen with their own intent.
     */
    static ActivityWordMeanDetail open(Intent intent) {
        return Robolectric.buildActivity(ActivityWordMeanDetail.class, intent).setup().get();
    }

    /**
     * Passes the id in the '_id' extra, the same extra the search and list screens put in their
     * intents.
     */
    static ActivityWordMeanDetail open(int id) {
        return open(new Intent().putExtra("_id", id));
    }

    private static String text(ActivityWordMeanDetail detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    /** Each group as its heading followed by its meanings. */
    private static List<List<CharSequence>> groups(ActivityWordMeanDetail detail) {
        List<List<CharSequence>> groups = new ArrayList<>();
        LinearLayout means = detail.findViewById(R.id.ll_means);
        for (int g = 0; g < means.getChildCount(); g++) {
            ViewGroup group = means.getChildAt(g).findViewById(R.id.ll_means_1);
            List<CharSequence> lines = new ArrayList<>();
            lines.add(((TextView) group.getChildAt(0)).getText());
            for (int i = 1; i < group.getChildCount(); i++) {
                lines.add(((TextView) group.getChildAt(i).findViewById(R.id.tv_word_mean)).getText());
            }
            groups.add(lines);
        }
        return groups;
    }

    @Test
    public void showsTheHeadwordLanguageAndMeaningsGroupedByWordClass() {
        ActivityWordMeanDetail german = open(HAUS);
        // German headwords show their article after a leading space, and Haus's meanings group
        // under the heading İsim.
        assertEquals(" das Haus", text(german, R.id.tv_d_word));
        assertEquals("Almanca", text(german, R.id.tv_lang));
        assertEquals("[[İsim, ev, bina]]", groups(german).toString());
        assertTrue(((LinearLayout) german.findViewById(R.id.ll_means)).getChildAt(0) instanceof MeanGroupView);

        ActivityWordMeanDetail turkish = open(EV);
        assertEquals("ev", text(turkish, R.id.tv_d_word));
        assertEquals("Türkçe", text(turkish, R.id.tv_lang));
        List<CharSequence> nouns = groups(turkish).get(0);
        assertEquals("[İsim, das Haus, (Plural) die Häuser, die Wohnung]", nouns.toString());
        Spanned haus = (Spanned) nouns.get(1);
        // In 'das Haus' only the article, characters 0 to 3, is coloured; in the plural line the
        // coloured span must cover 'die'.
        ForegroundColorSpan colour = haus.getSpans(0, haus.length(), ForegroundColorSpan.class)[0];
        assertEquals(0, haus.getSpanStart(colour));
        assertEquals(3, haus.getSpanEnd(colour));
        Spanned plural = (Spanned) nouns.get(2);
        assertEquals("die", plural.subSequence(plural.getSpanStart(plural.getSpans(0, plural.length(),
                ForegroundColorSpan.class)[0]), plural.getSpanEnd(plural.getSpans(0, plural.length(),
                ForegroundColorSpan.class)[0])).toString());
    }

    @Test
    public void theFavouriteToggleIsStoredAndShownOnReopening() {
        ActivityWordMeanDetail detail = open(HAUS);
        LikeButton like = detail.findViewById(R.id.btn_add_fav);
        assertFalse(like.isLiked());
        // The toggle's effect is checked after idling the main looper: liking writes status 1 and
        // shows a toast with the word as title and added_favs as info.
        like.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", Dictionary.text("SELECT status FROM tbl_favs WHERE _id = ?", "" + HAUS));
        assertTrue(ShadowToast.showedCustomToast("Haus", R.id.text_title));
        assertTrue(ShadowToast.showedCustomToast(detail.getString(R.string.added_favs), R.id.text_info));

        // A new detail screen reads the stored status, so the button starts liked; unliking writes
        // status 0, and a third screen starts unliked.
        LikeButton again = open(HAUS).findViewById(R.id.btn_add_fav);
        assertTrue(again.isLiked());
        again.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0", Dictionary.text("SELECT status FROM tbl_favs WHERE _id = ?", "" + HAUS));
        assertTrue(ShadowToast.showedCustomToast(detail.getString(R.string.removed_favs), R.id.text_info));
        assertFalse(((LikeButton) open(HAUS).findViewById(R.id.btn_add_fav)).isLiked());
    }

    @Test
    public void theMenuCopiesTheWordOrEverything() {
        ActivityWordMeanDetail detail = open(HAUS);
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        // item_copy copies the bare word; item_copy_all copies the word and a blank line, then
        // each group as heading:meanings joined by commas, each followed by a blank line.
        shadowOf(detail).clickMenuItem(R.id.item_copy);
        assertEquals("Haus", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        shadowOf(detail).clickMenuItem(R.id.item_copy_all);
        assertEquals("Haus\n\nİsim:ev,bina\n\n", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void speechUsesTheHeadwordsLanguageAndTheOtherForMeanings() {
        // Both languages are made available before opening; the screen asks for a TTS data check
        // as an activity result, and the engine used below is the one created after the passing
        // result is fed back.
        ShadowTextToSpeech.addLanguageAvailability(Locale.GERMAN);
        ShadowTextToSpeech.addLanguageAvailability(new Locale("tr", "TR"));
        ActivityWordMeanDetail detail = open(HAUS);
        Intent check = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA, check.getAction());
        shadowOf(detail).receiveResult(check, TextToSpeech.Engine.CHECK_VOICE_DATA_PASS, null);
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());

        // The headword is spoken without its leading space and in German; a meaning is spoken in
        // the other language, Turkish.
        detail.findViewById(R.id.btn_speak).performClick();
        assertEquals("das Haus", tts.getLastSpokenText());
        assertEquals(Locale.GERMAN, tts.getCurrentLanguage());

        detail.findViewById(R.id.ll_means).findViewById(R.id.btn_speak_mean).performClick();
        assertEquals("ev", tts.getLastSpokenText());
        assertEquals("tr", tts.getCurrentLanguage().getLanguage());
    }

    @Test
    public void selectedMeaningTextIsLookedUpInTheDictionary() {
        ActivityWordMeanDetail detail = open(HAUS);
        TextView meaning = detail.findViewById(R.id.ll_means).findViewById(R.id.tv_word_mean);
        // The selection callback is called directly with a null mode; looking up the meaning 'ev'
        // opens its detail.
        RoboMenuItem search = new RoboMenuItem(R.id.item_id_search_in_my_dic);
        meaning.getCustomSelectionActionModeCallback().onActionItemClicked(null, search);
        Intent found = shadowOf(detail).getNextStartedActivity();
        assertEquals(ActivityWordMeanDetail.class.getName(), found.getComponent().getClassName());
        assertEquals(EV, found.getIntExtra("_id", -1));

        // Text that matches nothing shows the no_result toast once the main looper is idled.
        meaning.setText("xyz");
        meaning.getCustomSelectionActionModeCallback().onActionItemClicked(null, search);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedCustomToast(detail.getString(R.string.no_result), R.id.text_title));
    }

    @Test
    public void textFromAnotherAppIsFoundByItsLongestPrefix() {
        // ACTION_PROCESS_TEXT carries text selected in another app; 'Hauses' has no exact entry
        // and resolves to Haus as its longest matching prefix.
        Intent processText = new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain");
        ActivityWordMeanDetail detail = open(new Intent(processText).putExtra(Intent.EXTRA_PROCESS_TEXT, "Hauses"));
        assertEquals(" das Haus", text(detail, R.id.tv_d_word));

        // With no match at all, the headword stays empty and the screen stays open.
        ActivityWordMeanDetail nothing = open(new Intent(processText).putExtra(Intent.EXTRA_PROCESS_TEXT, "x"));
        assertEquals("", text(nothing, R.id.tv_d_word));
        assertFalse(nothing.isFinishing());
    }
}
