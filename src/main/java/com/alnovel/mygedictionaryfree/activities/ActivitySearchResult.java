/*
 * Lists the words that match the search field and queries the shared repository again on every
 * edit. The EditText reports to this activity as its TextWatcher, and afterTextChanged swaps the
 * adapter's cursor. Item clicks go to FavHistFragment.openWordDetail, so this screen only supplies
 * the list.
 */
package com.alnovel.mygedictionaryfree.activities;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovel.mygedictionaryfree.R;
import com.alnovel.mygedictionaryfree.app.MyApplication;

import app.data.WordColumns;
import app.history.FavHistFragment;

/**
 * The search screen: the words matching the typed text; a tapped word is added to the history and
 * its detail opens.
 */
public class ActivitySearchResult extends AppCompatActivity implements TextWatcher {

    private SimpleCursorAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);
        // Starts with no cursor, so the list stays empty until the first edit; only the word
        // column is shown, in text1.
        adapter = new SimpleCursorAdapter(this, android.R.layout.simple_list_item_1, null,
                new String[]{WordColumns.wordColumn}, new int[]{android.R.id.text1}, 0);
        ListView results = findViewById(R.id.lv_search_result);
        results.setAdapter(adapter);
        // openWordDetail must match OnItemClickListener's parameters for this method reference to
        // compile.
        results.setOnItemClickListener(FavHistFragment::openWordDetail);
        // The explicit type argument is needed because findViewById's result would otherwise be
        // typed as View, which has no addTextChangedListener.
        this.<EditText>findViewById(R.id.et_search).addTextChangedListener(this);
    }

    @Override
    public void afterTextChanged(Editable text) {
        // changeCursor closes the cursor it replaces; if the query throws, the previous results
        // stay on screen.
        try {
            // An empty field lists nothing: searchWords needs a first letter.
            adapter.changeCursor(TextUtils.isEmpty(text) ? null
                    : MyApplication.getInstance().database.searchWords(text.toString()));
        } catch (Exception e) {
            MyApplication.logException(e);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
