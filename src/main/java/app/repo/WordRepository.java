/*
 * Keeps a dictionary in an SQLite database and serves word search, word details, favorites and
 * search history from it. initDatabase deletes the database file and queues a job on a one-thread
 * executor. That job joins 31 raw resource parts into a new file, then posts back to the main
 * thread to show a random word and build the word index. Search goes through searchWords, which
 * tries up to four queries in turn, while findWord and loadWordById build a word with its decoded
 * meanings. Favorites and history are written by updating a row by id and inserting when no row
 * matched. Many methods close the helper's shared connection in finally, but the ones that return
 * a Cursor leave it open for the caller.
 */
package app.repo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alnovel.mygedictionaryfree.R;
import com.alnovel.mygedictionaryfree.app.MyApplication;
import com.alnovel.mygedictionaryfree.exception.RepoException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import app.config.FeedbackMailer;
import app.data.Article;
import app.data.FavoritesColumns;
import app.data.HistoryColumns;
import app.data.HistoryEntry;
import app.data.SearchResult;
import app.data.Word;
import app.data.WordClass;
import app.data.WordColumns;
import app.data.WordListFormatter;
import app.data.WordMeaningColumns;
import app.data.WordSuggestion;

public class WordRepository {
    /**
     * Runs the database copy off the main thread. Its single thread runs submitted tasks one after
     * another, so two copies never write the file at once.
     */
    final ExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    /**
     * Future of the last copy that initDatabase submitted, kept so a later call can cancel it with
     * interruption before queuing a new one.
     */
    Future<?> pendingTask;
    /**
     * Bound to the main looper so the copy thread can post view changes, since Android views may
     * only be touched on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    // Maps the first letter of a search to the _id range that holds its words.
    private String idRangeFor(String startChar) {

        // Each case covers upper and lower case and, for some letters, the umlaut or Turkish
        // forms. The bounds are inclusive ids. For example "b" gives "(_id >= 68255 and _id  <=
        // 123497)". The switch compares whole strings, so only a one-character string can match a
        // case. Anything else, such as a digit or "Q", falls to the default range.
        String range;
        switch (startChar) {
            case "A":
            case "a":
            case "Ä":
            case "ä":
                range = "_id >= " + 1254 + " and _id " + " <= " + 68254;
                break;

            case "B":
            case "b":
                range = "_id >= " + 68255 + " and _id " + " <= " + 123497;
                break;

            case "C":
            case "c":
            case "ç":
            case "Ç":
                range = "_id >= " + 123498 + " and _id " + " <= " + 139238;
                break;
            case "D":
            case "d":
                range = "_id >= " + 139239 + " and _id " + " <= " + 175935;
                break;
            case "E":
            case "e":
                range = "_id >= " + 175936 + " and _id " + " <= " + 215779;
                break;
            case "F":
            case "f":
                range = "_id >= " + 215780 + " and _id " + " <= " + 239697;
                break;
            case "G":
            case "g":
                range = "_id >= " + 239698 + " and _id " + " <= " + 273288;
                break;
            case "H":
            case "h":
                range = "_id >= " + 273290 + " and _id " + " <= " + 302295;
                break;
            case "i":
            case "I":
            case "İ":
            case "ı":
                range = "_id >= " + 302296 + " and _id " + " <= " + 329219;
                break;
            case "J":
            case "j":
                range = "_id >= " + 329220 + " and _id " + " <= " + 334125;
                break;
            case "K":
            case "k":
                range = "_id >= " + 334126 + " and _id " + " <= " + 393277;
                break;
            case "L":
            case "l":
                range = "_id >= " + 393278 + " and _id " + " <= " + 407359;
                break;
            case "M":
            case "m":
                range = "_id >= " + 407360 + " and _id " + " <= " + 439791;
                break;
            case "N":
            case "n":
                range = "_id >= " + 439792 + " and _id " + " <= " + 454004;
                break;
            case "O":
            case "o":
            case "Ö":
            case "ö":
                range = "_id >= " + 454005 + " and _id " + " <= " + 469353;
                break;
            case "P":
            case "p":
                range = "_id >= " + 469354 + " and _id " + " <= " + 489576;
                break;
            case "R":
            case "r":
                range = "_id >= " + 489577 + " and _id " + " <= " + 503624;
                break;
            case "S":
            case "s":
            case "Ş":
            case "ş":
                range = "_id >= " + 503625 + " and _id " + " <= " + 561006;
                break;
            case "T":
            case "t":
                range = "_id >= " + 561007 + " and _id " + " <= " + 590216;
                break;
            case "U":
            case "u":
            case "Ü":
            case "ü":
                range = "_id >= " + 590217 + " and _id " + " <= " + 606556;
                break;
            case "v":
            case "V":
                range = "_id >  " + 606557 + " and _id " + " <= " + 623671;
                break;
            case "W":
            case "w":
                range = "_id >= " + 623672 + " and _id " + " <= " + 634565;
                break;
            case "x":
            case "X":
                range = "_id >= " + 634566 + " and _id " + " <= " + 634587;
                break;
            case "y":
            case "Y":
                range = "_id >= " + 634588 + " and _id " + " <= " + 652612;
                break;
            case "z":
            case "Z":
                range = "_id >= " + 652613 + " and _id " + " <= " + 664541;
                break;
            default:
                range = "_id >= " + 0 + " and _id " + " <= " + 1254;
                break;
        }

        // The parentheses keep the two comparisons grouped when searchWords appends " AND " and a
        // word filter after them.
        return "(" + range + ")";

    }

    /**
     * Checks only that a file exists at the app's database path under the configured name, not
     * what it holds.
     */
    public boolean databaseExists() {
        String p = MyApplication.getInstance().getDatabasePath(FeedbackMailer.databaseName)
                .toString();
        File f = new File(p);
        return f.exists();
    }

    /**
     * Closes the helper's shared connection. The next getWritableDb call opens it again, so
     * callers can close after each operation without keeping any handle. The null check skips the
     * close when there is no helper instance.
     */
    private synchronized void closeDatabase() {

        if (DatabaseHelper.getInstance() != null)
            DatabaseHelper.getInstance().close();

    }

    /**
     * Adds an ascending, case-insensitive index on the word column. IF NOT EXISTS makes repeat
     * calls do nothing. Errors are logged rather than thrown, so showContent carries on.
     */
    private void createWordIndex() {

        SQLiteDatabase db = null;

        try {

            db = DatabaseHelper.getInstance().getWritableDatabase();

            db.execSQL("CREATE INDEX IF NOT EXISTS word_ind ON " + WordColumns.table + " ( " + WordColumns.wordColumn + " COLLATE NOCASE ASC);");


        } catch (Exception e) {

            MyApplication.logException(e);

        } finally {

            // The finally block fetches the writable database again and closes it, so the
            // connection ends closed whether or not the CREATE INDEX succeeded.
            db = DatabaseHelper.getInstance().getWritableDatabase();
            db.close();
        }

    }

    /**
     * ids must already be a parenthesized SQL list such as "(3, 7)", because it is pasted into the
     * IN clause. Each distinct row becomes a SearchResult with its id, word text and a language
     * label. No rows gives an empty list. Any failure is rethrown as RepoException, and the
     * connection is closed in finally either way.
     */
    @SuppressLint("Range")
    private List<SearchResult> queryWordsByIds(String ids) throws RepoException {

        List<SearchResult> results = new ArrayList<>();
        try {


            SQLiteDatabase db = getWritableDb();
            Cursor c = db.query(
                    true,
                    WordColumns.table,
                    new String[]{WordColumns.idColumn, WordColumns.wordColumn},
                    WordColumns.idColumn + " IN " + ids,
                    null,
                    null,
                    null,
                    null,
                    null);

            if (c != null && c.getCount() > 0) {

                while (c.moveToNext()) {
                    SearchResult result = new SearchResult();
                    result.setId(c.getInt(c.getColumnIndex(WordColumns.idColumn)));
                    WordSuggestion language = new WordSuggestion();
                    int pos = c.getInt(c.getColumnIndex(WordColumns.idColumn));


                    // The label is chosen by comparing the integer just read with
                    // FeedbackMailer.germanLang. That same integer is stored as the suggestion's
                    // value.
                    if (pos == FeedbackMailer.germanLang)
                        language.setText(MyApplication.getInstance().getString(R.string.english));
                    else
                        language.setText(MyApplication.getInstance().getString(R.string.turkish));

                    language.setValue(pos);
                    result.setLanguage(language);
                    String word = c.getString(c.getColumnIndex(WordColumns.wordColumn));
                    result.setText(word);
                    results.add(result);
                }

            }
            if (c != null)
                c.close();

        } catch (Exception e) {

            throw new RepoException(e);

        } finally {

            // Closing here means upsertWordsByIds, which calls this first, has to open the
            // connection again before it writes.
            closeDatabase();

        }

        return results;

    }

    /**
     * Every caller gets the database through the shared helper, so a close anywhere affects every
     * user of that connection.
     */
    private SQLiteDatabase getWritableDb() {
        return DatabaseHelper.getInstance().getWritableDatabase();
    }

    /**
     * Hides the floating button, the menu labels, the random-word card and the bar, and shows the
     * loading layout. It must run on the main thread, so copyDatabaseFromRaw posts it.
     */
    private static void showLoadingState(Activity activity) {
        activity.findViewById(R.id.fab).setVisibility(View.INVISIBLE);
        activity.findViewById(R.id.menu_labels_right).setVisibility(View.INVISIBLE);
        activity.findViewById(R.id.ll_loading).setVisibility(View.VISIBLE);
        activity.findViewById(R.id.cv_rand_word).setVisibility(View.INVISIBLE);
        activity.findViewById(R.id.ll_bar).setVisibility(View.INVISIBLE);
    }

    /**
     * Undoes showLoadingState and then fills the random-word card. It is posted to the main
     * thread, so the random-word query and the index creation also run there.
     */
    private void showContent(Activity activity) {
        activity.findViewById(R.id.cv_rand_word).setVisibility(View.VISIBLE);
        activity.findViewById(R.id.ll_bar).setVisibility(View.VISIBLE);
        activity.findViewById(R.id.ll_loading).setVisibility(View.GONE);
        activity.findViewById(R.id.fab).setVisibility(View.VISIBLE);
        activity.findViewById(R.id.menu_labels_right).setVisibility(View.VISIBLE);

        WordListFormatter detail;
        try {
            // Closing the current connection makes the helper open the file again on the next
            // call, so the queries that follow read the copied file.
            getWritableDb().close();
            // getEntries().get(0) shows only the first meaning, and the tag keeps the whole loaded
            // detail on the view. A null word or an empty meaning list throws inside this try and
            // is only logged, so the card keeps whatever text it had.
            detail = MyApplication.getInstance().database.getRandomWord();
            ((TextView) activity.findViewById(R.id.tv_rand_word)).setText(detail.getDetail().getText());
            activity.findViewById(R.id.tv_rand_word).setTag(detail);
            ((TextView) activity.findViewById(R.id.tv_rand_word_mean)).setText(detail.getEntries().get(0).getText());
            ((TextView) activity.findViewById(R.id.tv_lang)).setText(detail.getDetail().getLanguage().getText());
        } catch (Exception e) {

            MyApplication.logException(e);
        }
        // Runs after the card is filled, on the copied database, and closes the connection when it
        // ends.
        createWordIndex();
    }

    // Joins the split raw database parts into the database file.
    private void copyDatabaseFromRaw(Activity activity) {

        // This runs on the executor thread, so the loading views are switched through the
        // main-thread handler.
        mainHandler.post(() -> showLoadingState(activity));

        // One stream per raw part. The parts are read in array order, db1 to db31, and written
        // back to back, so their order decides the bytes of the final file.
        InputStream[] myInput = new InputStream[31];

        int[] raw = new int[]{R.raw.db1, R.raw.db2, R.raw.db3, R.raw.db4, R.raw.db5, R.raw.db6,
                R.raw.db7, R.raw.db8, R.raw.db9, R.raw.db10, R.raw.db11, R.raw.db12, R.raw.db13, R.raw.db14,
                R.raw.db15, R.raw.db16, R.raw.db17, R.raw.db18, R.raw.db19, R.raw.db20, R.raw.db21, R.raw.db22,
                R.raw.db23, R.raw.db24, R.raw.db25, R.raw.db26, R.raw.db27, R.raw.db28, R.raw.db29,
                R.raw.db30, R.raw.db31};

        try {

            // Opening the output stream creates the database file or truncates an existing one, so
            // a previous file is overwritten from its start.
            FileOutputStream myOutput = new FileOutputStream(MyApplication.getInstance().getDatabasePath(
                    FeedbackMailer.databaseName));
            byte[] buffer;
            for (int i = 0; i < 31; i++) {


                myInput[i] = MyApplication.getInstance().getResources().openRawResource(raw[i]);

                int j = 0;

                try {

                    // available() sets the buffer size, so the buffer is about one part's size. If
                    // it throws, j stays 0 and the buffer is empty.
                    j = myInput[i].available();

                } catch (IOException e) {

                    System.out.println();
                }
                buffer = new byte[j];

                try {
                    // read may fill only part of the buffer, so it is repeated until the part ends
                    // and only the bytes read are written.
                    while ((j = myInput[i].read(buffer)) > 0) {
                        System.out.print(j);
                        myOutput.write(buffer, 0, j);
                    }
                } catch (IOException e) {

                    MyApplication.logException(e);
                }
                // Each part is closed once its bytes are copied, before the next part opens.
                myInput[i].close();
            }
            myOutput.close();
        } catch (IOException e) {
            MyApplication.logException(e);
        }
        // Posted even when the copy failed, because IOExceptions above are only logged. The
        // content views therefore always come back.
        mainHandler.post(() -> showContent(activity));

    }

    /**
     * Returns the first cursor that has rows, trying four queries of up to 250 rows each. The
     * first matches a word range inside the first letter's id range. The second is a prefix LIKE
     * in that id range, the third a prefix LIKE over all words, and the fourth a substring LIKE.
     * If all four are empty, the empty last cursor is returned. The caller owns the cursor, and
     * the connection is left open.
     */
    public Cursor searchWords(String searchQuery) throws RepoException {

        try {
            final SQLiteDatabase db = getWritableDb();

            String query = "SELECT * FROM " + WordColumns.table + " WHERE ";

            String ids = "";
            // An empty query filters nothing, so the first search lists the first rows.
            String wordFilter = "1";
            String[] rangeArgs = null;

            if (!TextUtils.isEmpty(searchQuery)) {
                // Only the first character decides the id range. The rest of the query is used by
                // the word filters.
                final String firstCharacter = searchQuery.substring(0, 1);

                ids = idRangeFor(firstCharacter) + " AND ";

                wordFilter = "(" + WordColumns.wordColumn + " >= ? and "
                        + WordColumns.wordColumn + "<= ?)";
                // The query and the query followed by "ş" are the bounds of a string comparison.
                // With "haus", words from "haus" up to "hausş" match, so "hausarzt" is included
                // because "a" sorts below "ş".
                rangeArgs = new String[]{searchQuery, searchQuery + "ş"};

            }

            // With an empty query, ids stays "" and wordFilter stays "1", giving "SELECT * FROM
            // <table> WHERE 1 LIMIT 250" with no arguments.
            String firstQuery = query + ids + wordFilter + " LIMIT 250";

            // The second query keeps the id range, while the third and fourth search the whole
            // table. With an empty query, ids is empty, so the second and third queries are the
            // same.
            String secondQuery = query + ids + WordColumns.wordColumn
                    + " LIKE ? LIMIT 250";
            String thirdQuery = query + WordColumns.wordColumn + " LIKE ? LIMIT 250";
            String fourthQuery = query + WordColumns.wordColumn
                    + " LIKE ? LIMIT 250";
            // For "haus" the prefix pattern is "haus%" and the substring pattern is "%haus%".
            // SQLite's LIKE ignores case for ASCII letters by default.
            String[] prefixArgs = new String[]{searchQuery + "%"};
            String[] containsArgs = new String[]{"%" + searchQuery + "%"};


            // rangeArgs is null exactly when the query has no placeholders, which is the
            // empty-search case.
            Cursor cursor = db.rawQuery(firstQuery, rangeArgs);
            // A null cursor skips every fallback and is returned as null.
            if (cursor != null)
                if (cursor.getCount() != 0)
                    return cursor;
                else {

                    cursor.close();
                    cursor = db.rawQuery(secondQuery, prefixArgs);
                    if (cursor.getCount() != 0)
                        return cursor;
                    else {
                        cursor.close();
                        cursor = db.rawQuery(thirdQuery, prefixArgs);
                        if (cursor.getCount() != 0)
                            return cursor;
                        else {
                            cursor.close();
                            cursor = db.rawQuery(fourthQuery, containsArgs);
                        }

                    }


                }


            return cursor;
        } catch (Exception e) {
            throw new RepoException(e);
        }
    }

    /**
     * The list's toString form "[3, 7]" becomes "(3, 7)" for the IN clause of queryWordsByIds.
     * Each word found is then written to favorites with status 1. queryWordsByIds closes the
     * connection, so getWritableDb reopens it here, and this method leaves it open.
     */
    public void upsertWordsByIds(List<Integer> ids) throws RepoException {
        try {

            String strFromList = ids.toString().replace("[", "(").replace("]", ")");

            List<SearchResult> items = queryWordsByIds(strFromList);

            SQLiteDatabase db = getWritableDb();

            for (SearchResult item : items) {

                ContentValues values = new ContentValues();

                values.put(FavoritesColumns.idColumn, item.getId());
                values.put(FavoritesColumns.wordColumn, item.getText());
                values.put(FavoritesColumns.statusColumn, 1);

                // Updating first and inserting only when no row matched keeps one row per id. It
                // also turns a row that clearFavoriteFlag set to 0 back into a favorite. The lang
                // column is not written on this path.
                int rowCount = db.update(FavoritesColumns.table, values,
                        "_id=" + item.getId(), null);

                if (rowCount == 0)
                    db.insert(FavoritesColumns.table, null, values);

            }


        } catch (Exception e) {
            throw new RepoException(e);
        }

    }

    /**
     * Same update-then-insert on the favorites table for a single loaded word, and this one also
     * stores its language value.
     */
    public void saveWord(WordListFormatter detail) throws RepoException {

        try {

            SQLiteDatabase db = getWritableDb();

            ContentValues values = new ContentValues();

            values.put(FavoritesColumns.idColumn, detail.getDetail().getId());
            values.put(FavoritesColumns.wordColumn, detail.getDetail().getText());
            values.put(FavoritesColumns.statusColumn, 1);
            // The language value is the tbl_word lang value that loadWordById read, so the
            // favorites lang column mirrors it.
            values.put(FavoritesColumns.langColumn, detail.getDetail().getLanguage().getValue());

            int rowCount = db.update(FavoritesColumns.table, values,
                    "_id=" + detail.getDetail().getId(), null);

            if (rowCount == 0)
                db.insert(FavoritesColumns.table, null, values);

        } catch (Exception e) {

            throw new RepoException(e);

        } finally {

            closeDatabase();

        }
    }

    /**
     * Saves the entry under its row id, which getHistoryFor sets to the word's id.
     */
    public void saveHistory(HistoryEntry item) throws RepoException {

        try {

            SQLiteDatabase db = getWritableDb();

            ContentValues values = new ContentValues();

            values.put(HistoryColumns.idColumn, item.getRowId());
            values.put(HistoryColumns.wordColumn, item.getWord());
            values.put(HistoryColumns.lastSearchColumn, item.getLastSearch());
            // The count saved is one more than the entry holds. An entry read with count 4 is
            // saved as 5, and a word seen for the first time, read as 0, is saved as 1.
            values.put(HistoryColumns.searchCountColumn, item.getSearchCount() + 1);
            // The word's lang value, copied in by getHistoryFor.
            values.put(HistoryColumns.langColumn, item.getLang());

            int rowCount = db.update(HistoryColumns.table, values,
                    "_id = " + item.getRowId(), null);

            if (rowCount == 0)
                db.insert(HistoryColumns.table, null, values);

        } catch (Exception e) {

            throw new RepoException(e);

        } finally {

            closeDatabase();

        }
    }

    public void initDatabase(Activity activity) {
        try {

            // Context.deleteDatabase removes the file together with its journal files. It runs on
            // every call, so each call rebuilds the dictionary from the raw parts.
            MyApplication.getInstance().deleteDatabase(FeedbackMailer.databaseName);

            boolean databaseExist = databaseExists();

            // This branch is reached only when the delete left a file behind. The file is then
            // opened and closed once before being checked again.
            if (databaseExist) {

                getWritableDb();

                closeDatabase();

            }

            databaseExist = databaseExists();

            if (!databaseExist) {
                getWritableDb();
                // Closed before the copy replaces the file, so no open connection writes its
                // journal back over the copied dictionary.
                closeDatabase();

                if (Objects.nonNull(pendingTask)) {
                    // cancel(true) interrupts a copy that is still running, or drops one still
                    // queued, before the new one is submitted.
                    pendingTask.cancel(true);
                }
                this.pendingTask = executor.submit(() -> {
                    copyDatabaseFromRaw(activity);
                });
            }

        } catch (Exception e) {

            MyApplication.logException(e);

        }
    }

    /**
     * Deletes every favorites row, including those with status 0.
     */
    public void clearWords() throws RepoException {

        try {
            getWritableDb().delete(FavoritesColumns.table, null, null);
        } catch (Exception e) {
            throw new RepoException(e);
        } finally {
            closeDatabase();
        }
    }

    public void clearHistory() throws RepoException {

        try {
            getWritableDb().delete(HistoryColumns.table, null, null);
        } catch (Exception e) {
            throw new RepoException(e);
        } finally {
            closeDatabase();
        }
    }

    /**
     * Sets status 0 instead of deleting the row. getFavoritesCursor then hides the word, but
     * getFavoriteIds(0) still returns it. An id with no row changes nothing.
     */
    public void clearFavoriteFlag(int id) throws RepoException {

        try {
            SQLiteDatabase db = getWritableDb();

            ContentValues values = new ContentValues();

            values.put(FavoritesColumns.statusColumn, 0);

            db.update(FavoritesColumns.table, values,
                    "_id=" + id, null);
        } catch (Exception e) {
            throw new RepoException(e);
        } finally {
            closeDatabase();
        }
    }

    /**
     * Removes the single history row whose id column equals id. An unknown id deletes nothing and
     * raises no error.
     */
    public void deleteHistoryItem(int id) throws RepoException {

        try {

            getWritableDb().delete(HistoryColumns.table, HistoryColumns.idColumn
                    + " = " + id, null);

        } catch (Exception e) {

            throw new RepoException(e);

        } finally {

            closeDatabase();

        }
    }

    /**
     * Reads from the favorites table, not the word table. The result carries only the id and word
     * text, and it is null when there is no favorites row for the id.
     */
    @SuppressLint("Range")
    public SearchResult getWordById(int id) throws RepoException {

        String query;

        SearchResult item = new SearchResult();
        try {

            query = "SELECT * FROM " + FavoritesColumns.table +
                    " WHERE " + FavoritesColumns.idColumn +
                    " = " + id + ";";


            SQLiteDatabase db = getWritableDb();

            Cursor cursor = db.rawQuery(query, null);

            if (cursor != null && cursor.getCount() > 0) {

                cursor.moveToFirst();

                item.setId(id);
                item.setText(cursor.getString(cursor.getColumnIndex(FavoritesColumns.wordColumn)));
                cursor.close();
            } else
                item = null;

        } catch (Exception e) {

            throw new RepoException(e);

        } finally {

            closeDatabase();

        }

        return item;
    }

    /**
     * Returns distinct favorites rows with status 1, already moved to the first row. The caller
     * must close the cursor, and the connection stays open for it.
     */
    public Cursor getFavoritesCursor() throws RepoException {

        Cursor c;
        try {
            SQLiteDatabase db = getWritableDb();

            c = db.query(
                    true,
                    FavoritesColumns.table,
                    new String[]{FavoritesColumns.idColumn, FavoritesColumns.wordColumn, FavoritesColumns.langColumn},
                    FavoritesColumns.statusColumn + " = ?",
                    new String[]{"1"},
                    null,
                    null,
                    null,
                    null);

            if (c != null)
                c.moveToFirst();

            return c;
        } catch (Exception e) {

            throw new RepoException(e);

        }

    }

    /**
     * Collects the ids of favorites rows with the given status, for example 1 for current
     * favorites or 0 for cleared ones. No match gives an empty list.
     */
    public List<Integer> getFavoriteIds(int status) throws RepoException {

        List<Integer> result = new ArrayList<>();
        try {

            SQLiteDatabase db = getWritableDb();
            Cursor c = db.query(
                    true,
                    FavoritesColumns.table,
                    new String[]{FavoritesColumns.idColumn},
                    FavoritesColumns.statusColumn + " = " + status,
                    null,
                    null,
                    null,
                    null,
                    null);

            if (c != null) {

                while (c.moveToNext())
                    result.add(c.getInt(0));

                c.close();
            }
        } catch (Exception e) {

            throw new RepoException(e);

        } finally {

            closeDatabase();

        }

        return result;
    }

    public Cursor getHistoryCursor() throws RepoException {

        Cursor c;
        try {
            SQLiteDatabase db = getWritableDb();

            // The ORDER BY and LIMIT ride on the table-name argument because every later clause is
            // null. The built SQL reads "SELECT DISTINCT ... FROM <history> order by <lastSearch>
            // desc limit 100", which gives the 100 most recent searches.
            c = db.query(
                    true,
                    HistoryColumns.table + " order by " + HistoryColumns.lastSearchColumn + " desc limit 100",
                    new String[]{HistoryColumns.idColumn, HistoryColumns.wordColumn, HistoryColumns.lastSearchColumn, HistoryColumns.searchCountColumn, HistoryColumns.langColumn},
                    null,
                    null,
                    null,
                    null,
                    null,
                    null);

            if (c != null)
                c.moveToFirst();

            return c;
        } catch (Exception e) {

            throw new RepoException(e);

        }

    }

    /**
     * Tries an exact match on the word column first. If nothing matches, it looks for the longest
     * lower-cased proper prefix of the query, breaking ties by word order. It then loads the full
     * word through loadWordById. A query of one character or less with no exact match returns
     * null, as does a miss on both lookups.
     */
    public WordListFormatter findWord(String query) throws RepoException {

        WordListFormatter item = null;
        Cursor cursor = null;
        try {

            String wordQuery = "SELECT * FROM " + WordColumns.table + " WHERE "
                    + " " + WordColumns.wordColumn + " = ?;";

            SQLiteDatabase db = getWritableDb();

            cursor = db.rawQuery(wordQuery, new String[]{String.valueOf(query)});


            if (cursor != null && cursor.getCount() == 0) {

                // No exact match: fall back to the longest matching prefix of the query.
                StringBuilder strB = new StringBuilder();
                List<String> prefixes = new ArrayList<>();

                strB.append("(");

                // The loop stops before the full length, so only proper prefixes are tried. For
                // "häuser" these are "h", "hä", "häu", "häus" and "häuse".
                for (int i = 1; i < query.length(); i++) {
                    String letter = query.substring(0, i);
                    strB.append("?,");
                    prefixes.add(letter.toLowerCase());
                }

                // Drops the trailing comma, so for "haus" "(?,?,?," becomes "(?,?,?)".
                strB.deleteCharAt(strB.length() - 1).append(")");


                String wordQueryWildcard = "SELECT * FROM " + WordColumns.table + " WHERE "
                        + " lower(" + WordColumns.wordColumn + ") IN "
                        + strB + " ORDER BY length(" + WordColumns.wordColumn + ") DESC,"
                        + WordColumns.wordColumn + " LIMIT 1";

                if (query.length() > 1) {
                    cursor.close();
                    cursor = db.rawQuery(wordQueryWildcard, prefixes.toArray(new String[0]));
                } else {
                    cursor.close();
                    return null;
                }

            }

            if (cursor != null && cursor.getCount() > 0) {

                cursor.moveToFirst();
                // If the id column is missing, id stays 0 and loadWordById is asked for id 0.
                int id = 0;
                if (cursor.getColumnIndex(WordColumns.idColumn) != -1)
                    id = cursor.getInt(cursor.getColumnIndexOrThrow(WordColumns.idColumn));
                cursor.close();
                item = loadWordById(id);
            }

        } catch (Exception e) {
            throw new RepoException(e);
        } finally {
            if (cursor != null)
                cursor.close();
        }

        return item;
    }

    /**
     * Joins the word row with its meaning rows for id, giving one row per meaning. The first row
     * also supplies the word text and lang for the detail. Each row becomes one Word in the
     * entries. A word with no meaning rows returns null. Failures become RepoException, and the
     * connection is closed in finally.
     */
    public WordListFormatter loadWordById(int id) throws RepoException {

        String detailQuery;
        WordListFormatter wordListFormatter = null;

        try {

            detailQuery = "SELECT w._id,w.word,w.lang,wm.mean, wm.artikel, wm.p1, wm.p2  FROM tbl_word w,tbl_word_mean wm WHERE w._id = "
                    + id
                    + " AND wm.word_id = "
                    + id
                    + " ;";

            Cursor cursor;

            SQLiteDatabase db = getWritableDb();

            cursor = db.rawQuery(detailQuery, null);

            if (cursor != null && cursor.getCount() > 0) {
                wordListFormatter = new WordListFormatter();
                List<Word> words = new ArrayList<>();

                while (cursor.moveToNext()) {

                    if (cursor.isFirst()) {

                        SearchResult searchResult = new SearchResult();
                        // Column positions follow the SELECT list: 0 _id, 1 word, 2 lang, 3 mean,
                        // 4 artikel, 5 p1, 6 p2.
                        String word = cursor.getString(1);
                        int lang = cursor.getInt(2);
                        searchResult.setId(id);
                        searchResult.setText(word);
                        WordSuggestion language = new WordSuggestion();
                        language.setValue(lang);

                        // A lang value of 0 selects the German label (R.string.english) and anything
                        // else selects Turkish. saveWord and saveHistory later store the same value.
                        if (lang == FeedbackMailer.germanLang)
                            language.setText(MyApplication.getInstance().getString(R.string.english));
                        else
                            language.setText(MyApplication.getInstance().getString(R.string.turkish));

                        searchResult.setLanguage(language);
                        wordListFormatter.setDetail(searchResult);

                    }
                    // The meaning is stored as a blob and turned into text by
                    // MyApplication.decode.
                    byte[] bytes = cursor.getBlob(3);
                    int wordArticle = cursor.getInt(4);
                    int wordClass = cursor.getInt(5);
                    int wordSubclass = cursor.getInt(6);
                    String mean = MyApplication.getInstance().decode(bytes);
                    Word w2 = new Word();
                    w2.setText(mean);

                    // Stored article and class values are enum ordinals plus one, and 0 means
                    // unset. An artikel of 2 maps to Article.values()[1], and 0 to NO_ARTIKEL.
                    // Reordering Article or WordClass changes every stored meaning.
                    if (wordArticle != 0) {

                        // A stored value past the end of the enum throws
                        // ArrayIndexOutOfBoundsException, which the catch rethrows as
                        // RepoException.
                        w2.setArticle(Article.values()[wordArticle - 1]);
                    } else
                        w2.setArticle(Article.NO_ARTIKEL);

                    if (wordClass != 0)
                        w2.setType(WordClass.values()[wordClass - 1]);
                    else
                        w2.setType(WordClass.Null);

                    if (wordSubclass != 0)
                        w2.setSubtype(WordClass.values()[wordSubclass - 1]);
                    else
                        w2.setSubtype(WordClass.Null);

                    words.add(w2);
                }
                // Entries stay in the order the join returned the meaning rows, and that order is
                // the one showContent relies on when it shows the first meaning.
                wordListFormatter.setEntries(words);
                cursor.close();
            }

        } catch (Exception e) {

            throw new RepoException(e);

        } finally {

            closeDatabase();

        }

        return wordListFormatter;
    }

    /**
     * Builds the history entry for saveHistory. An existing row gives its last-search time and
     * count, and otherwise both start at 0. The row id, word and lang always come from the detail,
     * not from the stored row.
     */
    @SuppressLint("Range")
    public HistoryEntry getHistoryFor(WordListFormatter detail) throws RepoException {

        HistoryEntry item = new HistoryEntry();
        String query;

        try {

            query = "SELECT * FROM " + HistoryColumns.table +
                    " WHERE " + HistoryColumns.idColumn +
                    " = " + detail.getDetail().getId() + ";";

            SQLiteDatabase db = getWritableDb();

            Cursor cursor = db.rawQuery(query, null);

            if (cursor != null && cursor.getCount() > 0) {

                cursor.moveToFirst();

                item.setRowId(detail.getDetail().getId());
                item.setLastSearch(cursor.getInt(cursor.getColumnIndex(HistoryColumns.lastSearchColumn)));
                item.setSearchCount(cursor.getInt(cursor.getColumnIndex(HistoryColumns.searchCountColumn)));
                item.setWord(detail.getDetail().getText());
                item.setLang(detail.getDetail().getLanguage().getValue());

                cursor.close();
            } else {
                item.setRowId(detail.getDetail().getId());
                item.setWord(detail.getDetail().getText());
                item.setLang(detail.getDetail().getLanguage().getValue());
                item.setLastSearch(0L);
                item.setSearchCount(0);
                if (cursor != null)
                    cursor.close();
            }

        } catch (Exception e) {

            throw new RepoException(e);

        } finally {

            closeDatabase();
        }


        return item;

    }

    /**
     * A random word that has meanings, loaded with them.
     */
    public WordListFormatter getRandomWord() throws RepoException {
        // The subquery keeps only ids that have meaning rows, so loadWordById finds at least one
        // meaning. An empty table makes moveToFirst fail and returns null. Try-with-resources
        // closes the cursor before loadWordById runs.
        int id;
        try (Cursor cursor = getWritableDb().rawQuery("SELECT " + WordColumns.idColumn + " FROM " + WordColumns.table
                + " WHERE " + WordColumns.idColumn + " IN (SELECT word_id FROM " + WordMeaningColumns.table + ") ORDER BY RANDOM() LIMIT 1", null)) {
            if (!cursor.moveToFirst())
                return null;
            id = cursor.getInt(0);
        } catch (Exception e) {
            throw new RepoException(e);
        }
        return loadWordById(id);
    }

    /**
     * Records one more search of the word, searched now.
     */
    public void addHistory(WordListFormatter detail) throws RepoException {
        // The steps must run in this order. getHistoryFor reads the stored count and closes the
        // connection. The time stamp is then set to now in milliseconds, and saveHistory reopens
        // the connection and stores the count plus one.
        HistoryEntry entry = getHistoryFor(detail);
        entry.setLastSearch(System.currentTimeMillis());
        saveHistory(entry);
    }

    /**
     * count(0) always yields one row, so count is the number of tables with that exact name. The
     * result is true when that number is above zero. The connection is not closed here.
     */
    public boolean tableExists(String tableName) throws RepoException {

        String query;
        int count = 0;
        try {

            query = "SELECT count(0) FROM sqlite_master " +
                    "WHERE type='table' AND name=?;";


            SQLiteDatabase db = getWritableDb();

            Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(tableName)});

            if (cursor != null && cursor.moveToFirst()) {
                do {
                    count = cursor.getInt(0);
                } while (cursor.moveToNext());
                cursor.close();
            }

        } catch (Exception e) {

            throw new RepoException(e);
        }

        return count > 0;

    }
}
