/*
 * Shows the rows from loadCursor in a ListView through a HistoryCursorAdapter. The adapter is
 * rebuilt from a fresh cursor when the view is created, when the fragment resumes, when the
 * floating button toggles edit mode, and when delete-all is confirmed. Each rebuild first detaches
 * the old adapter's cursor, then passes the current editMode. Tapping a row records it through
 * addHistory and opens the word detail screen. loadCursor and clearAll are protected hooks, so a
 * subclass can point the same screen at other data. Failures inside the handlers' try blocks are
 * logged through MyApplication.logException and not rethrown.
 */
package app.history;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import adapters.HistoryCursorAdapter;

import app.data.FavoritesColumns;
import app.data.HistoryColumns;
import app.data.SearchResult;
import app.data.WordColumns;
import app.data.WordListFormatter;
import app.data.WordSuggestion;

import com.alnovel.mygedictionaryfree.R;
import com.alnovel.mygedictionaryfree.activities.ActivityWordMeanDetail;
import com.alnovel.mygedictionaryfree.app.MyApplication;
import ads.AdContainer;
import com.google.android.gms.ads.AdRequest;
import com.alnovel.mygedictionaryfree.exception.RepoException;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Lists history rows in one of two modes. editMode picks the mode passed to every adapter,
 * whether the delete button shows, and the floating button icon.
 */
public class FavHistFragment extends Fragment implements View.OnClickListener{

    private FloatingActionButton fabEdit;
    private ListView listView;
    private Button deleteButton;
    private TextView emptyMessage;
    private HistoryCursorAdapter adapter ;
    /**
     * Column names given to every adapter this fragment builds. They pair by position with
     * toViewIds, so both arrays must keep the same length and order.
     */
    public static String[] fromColumns = { HistoryColumns.idColumn,HistoryColumns.wordColumn,HistoryColumns.lastSearchColumn,
            HistoryColumns.searchCountColumn};
    public static int[] toViewIds = {0, 1,2,3};
    /**
     * Starts false, so the first view hides the delete button. Because it is a field, a view
     * recreated for the same fragment instance keeps the current mode.
     */
    private boolean editMode = false;



    public FavHistFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected would not
        // be invoked.
        setHasOptionsMenu(true);

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // we won't add anything to the toolbar menu in this fragment
    }

    @SuppressLint("Range")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_fav_hist, container, false);
        listView = rootView.findViewById(R.id.lv_hist_fav);
        // Delegates to the static openWordDetail, which reads the tapped row from the adapter and
        // not from this fragment's state.
        listView.setOnItemClickListener((adapterView, view, position, id) -> openWordDetail(adapterView, view, position, id));

        fabEdit = rootView.findViewById(R.id.fab_search);
        fabEdit.setOnClickListener(this);

        deleteButton = rootView.findViewById(R.id.btn_delete);
        deleteButton.setOnClickListener(this);
        deleteButton.setText(getString(R.string.delete_all_hist));

        emptyMessage = rootView.findViewById(R.id.tv_no_item_msg);

        // The delete button's visibility follows editMode, so a rebuilt view matches the mode the
        // user left it in.
        if (!editMode) deleteButton.setVisibility(View.GONE);
        else deleteButton.setVisibility(View.VISIBLE);
        // If loading or adapter setup throws, the error is logged, the ad is not loaded, and the
        // view is still returned, possibly with no adapter.
        try {

            Cursor cursor = loadCursor();

            if(cursor.getCount() == 0) {
                emptyMessage.setVisibility(View.VISIBLE);
            } else {
                emptyMessage.setVisibility(View.GONE);
            }

            // The adapter it replaces closes its cursor.
            if (adapter != null) adapter.changeCursor(null);
            // The adapter receives editMode at the moment it is built, which is why every mode
            // change rebuilds it.
            adapter = new HistoryCursorAdapter(getContext(),
                    R.layout.list_view_item_hist,
                    cursor,
                    fromColumns, toViewIds,
                    editMode,1);
            if (listView != null) {
                listView.setAdapter(adapter);
            }

            //==================== Ad Mob SetUp ====================
            AdContainer mAdView = rootView.findViewById(R.id.ad_fav_hist_screen);
            mAdView.loadAd(new AdRequest.Builder().build());
        }
        catch (Exception exception) {
            MyApplication.logException(exception);
        }
        return rootView;
    }

    /**
     * The rows this tab lists: the search history, newest first. HistoryFragment lists favourites.
     */
    protected Cursor loadCursor() throws RepoException {
        return MyApplication.getInstance().database.getHistoryCursor();
    }

    /**
     * Empties this tab's list once delete-all is confirmed.
     */
    protected void clearAll() throws RepoException {
        MyApplication.getInstance().database.clearHistory();
    }

    /**
     * Static so it does not depend on a fragment instance. It casts the adapter item to a Cursor
     * positioned on the tapped row. Any exception, for example from a column missing in that
     * cursor, is logged, and the detail activity is then never started, because startActivity is
     * the last step.
     */
    public static void openWordDetail(AdapterView<?> adapterView, View view, int position, long id) {

        Intent intent = new Intent(view.getContext(), ActivityWordMeanDetail.class);

        try {
            Cursor cursor = (Cursor) adapterView.getAdapter().getItem(position);
            int langId = cursor.getInt(cursor.getColumnIndex(WordColumns.langColumn));
            int wordId = cursor.getInt(cursor.getColumnIndex(FavoritesColumns.idColumn));
            // The intent carries only the word id, stored under WordColumns.idColumn, which is
            // read from the row's FavoritesColumns.idColumn.
            intent.putExtra(WordColumns.idColumn, wordId);

            String word = cursor.getString(cursor.getColumnIndex(HistoryColumns.wordColumn));
            // Packs the tapped word's id, text and language into a WordListFormatter, the form
            // addHistory takes.
            WordListFormatter wordListFormatter = new WordListFormatter();
            SearchResult searchResult = new SearchResult();
            searchResult.setId(wordId);
            searchResult.setText(word);
            WordSuggestion language = new WordSuggestion();
            language.setValue(langId);
            searchResult.setLanguage(language);
            wordListFormatter.setDetail(searchResult);

            // Runs before startActivity, so if it fails the detail screen does not open.
            MyApplication.getInstance().database.addHistory(wordListFormatter);

            view.getContext().startActivity(intent);
        } catch (Exception exception) {
            MyApplication.logException(exception);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            // Reloads so that history added elsewhere, such as by openWordDetail, shows on return.
            // On first display this replaces the adapter that onCreateView just built.
            Cursor cursor = loadCursor();

            if(cursor.getCount() == 0) {
                emptyMessage.setVisibility(View.VISIBLE);
            }
            else {
                emptyMessage.setVisibility(View.GONE);
            }

            if (adapter != null) adapter.changeCursor(null);
            adapter = new HistoryCursorAdapter(getContext(),
                    R.layout.list_view_item_hist,
                    cursor,
                    fromColumns, toViewIds,
                    editMode,1);
            if (listView != null) {
                listView.setAdapter(adapter);
            }

         }
        catch (Exception exception) {
            MyApplication.logException(exception);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {

        try{
            switch (view.getId()) {

                case R.id.btn_delete:
                    // Cancel has no listener and just closes the dialog. Yes runs clearHistory
                    // with the clicked view, which is the delete button.
                    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(requireContext());
                    builder.setMessage(R.string.is_delete_all_hist);
                    builder.setNegativeButton(getString(R.string.cancel),null);
                    builder.setPositiveButton(getString(R.string.yes), (dialogInterface, i) -> clearHistory(view, dialogInterface, i));
                    builder.create().show();
                    break;

                case R.id.fab_search:

                    // Flipped before the adapter is rebuilt so that the new adapter gets the new
                    // mode.
                    editMode =  ! editMode;

                    Cursor cursor = loadCursor();

                    if (adapter != null) adapter.changeCursor(null);
                    adapter = new HistoryCursorAdapter(getContext(),
                            R.layout.list_view_item_hist,
                            cursor,
                            fromColumns, toViewIds,
                            editMode,1);

                    if (listView != null) {
                        listView.setAdapter(adapter);
                    }

                    // Edit mode shows the delete button and the ok icon. Normal mode hides the
                    // button and shows the remove icon.
                    if (editMode) {
                        deleteButton.setVisibility(View.VISIBLE);
                        fabEdit.setImageResource(R.mipmap.ok);
                    }

                    else {
                        deleteButton.setVisibility(View.GONE);
                        fabEdit.setImageResource(R.mipmap.remove);
                    }

                    break;

                default:
                    break;
            }
        }
        catch (Exception exception) {
            MyApplication.logException(exception);
        }
    }

    /**
     * Reachable only while editMode is true, because the delete button is hidden otherwise.
     */
    private void clearHistory(View view, DialogInterface dialogInterface, int i) {
        try {
            // Runs first, so if it throws, the list, the mode and the button stay as they were.
            clearAll();
            // Shown without checking the reloaded cursor, since clearAll has just emptied the
            // list.
            emptyMessage.setVisibility(View.VISIBLE);
            Cursor cursor = loadCursor();

            if (adapter != null) adapter.changeCursor(null);
            adapter = new HistoryCursorAdapter(getContext(),
                    R.layout.list_view_item_fav,
                    cursor,
                    fromColumns, toViewIds,
                    editMode,1);

            // Now false. Hiding the button and setting the remove icon match the non-edit-mode
            // branch of the floating button toggle.
            editMode = !editMode;
            // Here view is the delete button passed from the dialog, so this hides it.
            view.setVisibility(View.GONE);
            fabEdit.setImageResource(R.mipmap.remove);
            if (listView != null) {
                listView.setAdapter(adapter);
            }
        }
        catch (Exception exception) {
            MyApplication.logException(exception);
        }
    }
}
