/*
 * Drives the search, favourites/history and settings screens through Robolectric, starting every
 * test from an installed dictionary on the splash screen and checking both the views and the
 * database rows behind them. Screens are reached the way a user reaches them: a start-screen
 * button is clicked, the intent the splash recorded is taken, and that intent builds the next
 * activity. List contents are read by rendering each adapter row, and taps go through
 * performItemClick. Confirmation dialogs are accepted with their positive button and then the main
 * looper is drained, because the deletions they trigger are only checked afterwards.
 */
package com.alnovel.mygedictionaryfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.preference.ListPreference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreferenceCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.alnovel.mygedictionaryfree.activities.ActivityFavHist;
import com.alnovel.mygedictionaryfree.activities.ActivitySearchResult;
import com.alnovel.mygedictionaryfree.activities.ActivitySettings;
import com.alnovel.mygedictionaryfree.activities.ActivitySplash;
import com.alnovel.mygedictionaryfree.activities.ActivityWordMeanDetail;
import com.alnovel.mygedictionaryfree.app.MyApplication;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.history.FavHistFragment;
import app.repo.WordRepository;
import history.HistoryFragment;

@RunWith(RobolectricTestRunner.class)
public class SearchAndListsTest {

    /**
     * Splash left by the first-start install; every navigation helper clicks its buttons, so
     * install must run before any test body.
     */
    private ActivitySplash splash;
    /**
     * The application's repository, used to seed history and favourites directly instead of
     * through the UI.
     */
    private WordRepository repository;

    @Before
    public void install() throws Exception {
        splash = Dictionary.firstStart().get();
        repository = MyApplication.getInstance().database;
    }

    /**
     * Robolectric records a started activity instead of launching it, so the caller must build the
     * target activity from the returned intent; the result is null if the click started nothing.
     */
    private Intent clickOnStartScreen(int id) {
        splash.findViewById(id).performClick();
        return shadowOf(splash).getNextStartedActivity();
    }

    /**
     * Renders every adapter position without a recycled view and collects the text, giving the
     * list as a user would read it, for example [ev, Haus].
     */
    private static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, list);
            // Plain TextView rows are read directly; any other row must hold the word's TextView
            // as its second child, or the cast fails.
            rows.add(((TextView) (row instanceof TextView ? row : ((ViewGroup) row).getChildAt(1))).getText().toString());
        }
        return rows;
    }

    /**
     * Passes a freshly rendered row and the adapter's id, so the item-click listener gets the same
     * arguments a real tap gives.
     */
    private static void tap(ListView list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getItemIdAtPosition(position));
    }

    /**
     * Which tab the favourites/history screen opens on depends only on which start-screen button
     * produced the intent.
     */
    private ActivityFavHist favHist(int fab) {
        return Robolectric.buildActivity(ActivityFavHist.class, clickOnStartScreen(fab)).setup().get();
    }

    /**
     * Matches the exact class only, so subclasses are skipped, and fails the test if no attached
     * fragment of that class exists yet.
     */
    private static <T extends Fragment> T fragment(ActivityFavHist activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getClass() == type) return type.cast(f);
        }
        throw new AssertionError(type + " not shown");
    }

    /**
     * Idling the main looper lets work posted by the button's listener finish before the caller
     * checks the database or views.
     */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void searchListsMatchesAndATapRecordsHistoryAndOpensTheDetail() throws Exception {
        // The main fab on the start screen leads to the search screen.
        Intent open = clickOnStartScreen(R.id.fab);
        ActivitySearchResult search = Robolectric.buildActivity(ActivitySearchResult.class, open).setup().get();
        EditText field = search.findViewById(R.id.et_search);
        ListView results = search.findViewById(R.id.lv_search_result);
        // Each setText runs the field's text watcher and the checks follow immediately: 'haus'
        // finds 'Haus' regardless of case, an empty query empties the list, and Turkish letters
        // such as 'öğ' are matched too.
        field.setText("haus");
        assertEquals(List.of("Haus"), rows(results));
        field.setText("");
        assertEquals(0, results.getAdapter().getCount());
        field.setText("öğ");
        assertEquals(List.of("öğrenmek"), rows(results));

        // Tapping the only match starts the detail screen for its id and also writes a history row
        // with a search count of 1.
        tap(results, 0);
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals(ActivityWordMeanDetail.class.getName(), detail.getComponent().getClassName());
        assertEquals(454200, detail.getIntExtra("_id", -1));
        assertEquals("1", Dictionary.text("SELECT search_count FROM tbl_history WHERE _id = 454200"));
    }

    @Test
    public void favouritesAndHistoryOpenOnTheAskedTabWithTitlesAndIcons() {
        // Opened from the favourites fab, the pager starts on page 0; the history fab puts it on
        // page 1, which is checked at the end.
        ActivityFavHist favourites = favHist(R.id.fab_fav);
        assertEquals(0, ((ViewPager2) favourites.findViewById(R.id.pager)).getCurrentItem());
        TabLayout tabs = favourites.findViewById(R.id.tab_layout);
        String[] titles = {favourites.getString(R.string.favourites), favourites.getString(R.string.search_history)};
        for (int i = 0; i < titles.length; i++) {
            // Tabs use custom TextView views; each must carry its title and a left compound
            // drawable as its icon.
            TextView tab = (TextView) tabs.getTabAt(i).getCustomView();
            assertEquals(titles[i], tab.getText().toString());
            assertNotNull(tab.getCompoundDrawables()[0]);
        }
        assertEquals(1, ((ViewPager2) favHist(R.id.fab_hist).findViewById(R.id.pager)).getCurrentItem());
    }

    @Test
    public void historyTabListsNewestFirstAndEditsDeletesAndClears() throws Exception {
        ActivityFavHist activity = favHist(R.id.fab_hist);
        // Under this tab the history list is held by FavHistFragment; the favourites test reads
        // HistoryFragment instead.
        FavHistFragment history = fragment(activity, FavHistFragment.class);
        View view = history.requireView();
        ListView list = view.findViewById(R.id.lv_hist_fav);
        // With no history yet, the empty message shows.
        assertEquals(View.VISIBLE, view.findViewById(R.id.tv_no_item_msg).getVisibility());

        // One history row is added through the repository and one by raw SQL; onResume is called
        // by hand so the fragment rereads the table after both inserts.
        repository.addHistory(repository.loadWordById(176000));
        Dictionary.exec("INSERT INTO tbl_history VALUES (273300, 'Haus', 1, 4, 0)");
        history.onResume();
        assertEquals(View.GONE, view.findViewById(R.id.tv_no_item_msg).getVisibility());
        // The word added through the repository, 'ev', is expected before the SQL row 'Haus'.
        assertEquals(List.of("ev", "Haus"), rows(list));

        // Tapping Haus at position 1 opens its detail and raises its search_count by one, from the
        // inserted 4 to 5.
        tap(list, 1);
        assertEquals(273300, shadowOf(activity).getNextStartedActivity().getIntExtra("_id", -1));
        assertEquals("5", Dictionary.text("SELECT search_count FROM tbl_history WHERE _id = 273300"));

        // The clear-all button and the per-row delete buttons stay hidden until the fab switches
        // the list into edit mode.
        View delete = view.findViewById(R.id.btn_delete);
        assertEquals(View.GONE, delete.getVisibility());
        assertEquals(View.GONE, list.getAdapter().getView(0, null, list).findViewById(R.id.btn_delete_item).getVisibility());
        view.findViewById(R.id.fab_search).performClick();
        assertEquals(View.VISIBLE, delete.getVisibility());
        // Rows are read again here, so the history update from the tap now puts Haus first.
        assertEquals("the tapped word is now the newest", List.of("Haus", "ev"), rows(list));
        View row = list.getAdapter().getView(0, null, list);
        assertEquals(View.VISIBLE, row.findViewById(R.id.btn_delete_item).getVisibility());
        // Deleting the first row removes only Haus.
        row.findViewById(R.id.btn_delete_item).performClick();
        assertEquals(List.of("ev"), rows(list));

        // Clearing everything goes through the confirmation dialog; afterwards the table is empty,
        // the empty message is back and the clear button is hidden again.
        delete.performClick();
        confirm();
        assertEquals("0", Dictionary.text("SELECT count(*) FROM tbl_history"));
        assertEquals(View.VISIBLE, view.findViewById(R.id.tv_no_item_msg).getVisibility());
        assertEquals(View.GONE, delete.getVisibility());
    }

    @Test
    public void favouritesTabListsCurrentFavouritesAndClearsThem() throws Exception {
        // Three words are stored as favourites and one flag is cleared, so only two are listed.
        repository.upsertWordsByIds(List.of(273300, 176000, 1300));
        repository.clearFavoriteFlag(1300);
        ActivityFavHist activity = favHist(R.id.fab_fav);
        // The favourites tab's list is held by HistoryFragment.
        View view = fragment(activity, HistoryFragment.class).requireView();
        ListView list = view.findViewById(R.id.lv_hist_fav);
        assertEquals(List.of("ev", "Haus"), rows(list));

        view.findViewById(R.id.fab_search).performClick();
        // In edit mode, removing the first row keeps its tbl_favs row but sets status to 0, so a
        // removed favourite is marked rather than deleted.
        list.getAdapter().getView(0, null, list).findViewById(R.id.btn_delete_item).performClick();
        assertEquals(List.of("Haus"), rows(list));
        assertEquals("0", Dictionary.text("SELECT status FROM tbl_favs WHERE _id = 176000"));

        // Clearing all, unlike a single removal, leaves no tbl_favs rows at all.
        view.findViewById(R.id.btn_delete).performClick();
        confirm();
        assertEquals("0", Dictionary.text("SELECT count(*) FROM tbl_favs"));
    }

    @Test
    public void settingsWriteTheKeysTheStartScreenReads() throws Exception {
        ActivitySettings settings = Robolectric.buildActivity(ActivitySettings.class, clickOnStartScreen(R.id.btn_settings))
                .setup().get();
        // The settings activity's first fragment is the preference screen; the keys looked up here
        // are the ones the splash reads.
        PreferenceFragmentCompat screen = (PreferenceFragmentCompat) settings.getSupportFragmentManager().getFragments().get(0);
        SwitchPreferenceCompat exit = screen.findPreference("switch_on_exit_app");
        SwitchPreferenceCompat deleteHistory = screen.findPreference("switch_on_exit_app_delete_history");
        SwitchPreferenceCompat hello = screen.findPreference("switch_hide_hello_att");
        ListPreference main = screen.findPreference("switch_main_screen_type");
        // Defaults: exit switch on, history-deletion switch off, greeting switch on, and the main
        // screen set to the home value.
        assertTrue(exit.isChecked());
        assertFalse(deleteHistory.isChecked());
        assertTrue(hello.isChecked());
        assertEquals(settings.getString(R.string.home_), main.getValue());

        // Clicking a switch toggles and stores it; the list value is set directly instead of
        // through its picker dialog.
        hello.performClick();
        exit.performClick();
        main.setValue(settings.getString(R.string.search_));
        // A new splash reads the changed keys: the greeting is hidden, search opens on top, and
        // back finishes at once because the exit switch is now off.
        ActivitySplash next = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        assertEquals(View.GONE, next.findViewById(R.id.cv_hello).getVisibility());
        assertEquals(ActivitySearchResult.class.getName(),
                shadowOf(next).getNextStartedActivity().getComponent().getClassName());
        next.onBackPressed();
        assertTrue(next.isFinishing());
    }
}
