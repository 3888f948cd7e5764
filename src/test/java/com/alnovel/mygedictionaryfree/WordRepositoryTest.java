/*
 * Robolectric tests of WordRepository against the dictionary database that Dictionary.firstStart
 * prepares before each test. Each test adds any rows it needs with Dictionary.exec, calls the
 * repository, and checks the result in one of two ways: through the returned cursors, or with
 * Dictionary.text, which reads one value from a query and gives null when no row comes back. The
 * words helper turns a cursor into a list and closes it, so no test keeps a cursor open past its
 * assertion.
 */
package com.alnovel.mygedictionaryfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.alnovel.mygedictionaryfree.app.MyApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.data.Article;
import app.data.HistoryEntry;
import app.data.Word;
import app.data.WordClass;
import app.data.WordListFormatter;
import app.repo.WordRepository;

@RunWith(RobolectricTestRunner.class)
public class WordRepositoryTest {

    private WordRepository repository;

    @Before
    public void install() throws Exception {
        // Must come before the next line, because the repository field is read from MyApplication
        // only after firstStart has run.
        Dictionary.firstStart();
        repository = MyApplication.getInstance().database;
    }

    /**
     * Reads the given column from every row after the cursor's current position and then closes
     * the cursor. A cursor that has already been moved must first be rewound to -1, as the history
     * and favourites tests do. An empty cursor gives an empty list.
     */
    private static List<String> words(Cursor cursor, int column) {
        List<String> words = new ArrayList<>();
        while (cursor.moveToNext()) words.add(cursor.getString(column));
        cursor.close();
        return words;
    }

    /**
     * Column 1 of the searchWords cursor holds the headword text, as the expected lists show.
     */
    private List<String> search(String query) throws Exception {
        return words(repository.searchWords(query), 1);
    }

    @Test
    public void searchWidensFromTheLetterBlockToAnyPrefixThenToContains() throws Exception {
        // Hafen gets id 1500, outside the id block of the H words that holds Haus (273300), while
        // lower-case haben lands inside it. Ha matches Haus alone in the block. HA matches nothing
        // there case for case, so the case-insensitive prefix step returns Haus and haben. Haf has
        // no hit in the block, so the search widens to any id. aus matches no prefix and falls
        // through to contains.
        Dictionary.exec("INSERT INTO tbl_word VALUES (273500, 'haben', 0), (1500, 'Hafen', 0)");
        assertEquals("range in the H block", Arrays.asList("Haus"), search("Ha"));
        assertEquals("prefix in the block, any case", Arrays.asList("Haus", "haben"), search("HA"));
        assertEquals("prefix outside the block", Arrays.asList("Hafen"), search("Haf"));
        assertEquals("contains", Arrays.asList("Haus"), search("aus"));
        assertEquals("Turkish letter block", Arrays.asList("şehir"), search("şe"));
        // A digit falls in no letter block and matches no word, so the list is empty rather than
        // the whole table.
        assertEquals(Collections.emptyList(), search("1"));
        // The 39 rows counted include the two inserted at the start of this test.
        assertEquals("no filter", 39, search("").size());
    }

    @Test
    public void findWordFallsBackToTheLongestMatchingPrefix() throws Exception {
        // Adds Hau, a shorter prefix of Haus, together with a meaning row, so the fallback has two
        // stored prefixes of different lengths.
        Dictionary.exec("INSERT INTO tbl_word VALUES (273501, 'Hau', 0)");
        Dictionary.exec("INSERT INTO tbl_word_mean VALUES (273501, CAST('vur' AS BLOB), 0, 14, 0)");
        assertEquals("Haus", repository.findWord("Haus").getDetail().getText());
        // hausen is not stored, so the lookup shortens it to Haus, the longest stored prefix,
        // despite the lower-case h. Haue shortens to Hau instead, because Haus is not a prefix of
        // Haue.
        assertEquals("Haus", repository.findWord("hausen").getDetail().getText());
        assertEquals("Hau", repository.findWord("Haue").getDetail().getText());
        // Neither xy nor its single letter x is stored, so the fallback ends in null rather than
        // an empty word.
        assertNull(repository.findWord("xy"));
        assertNull(repository.findWord("x"));
    }

    @Test
    public void storedArticleAndWordClassNumbersMapToTheirEnums() throws Exception {
        // getEntries keeps the stored order: entry 0 of Haus is the noun itself, with
        // WordClass.Null standing for no subtype. The indexes below pick the plural and
        // comparative rows of other headwords.
        Word haus = repository.loadWordById(273300).getEntries().get(0);
        assertEquals(Arrays.asList(Article.DAS, WordClass.Substantiv, WordClass.Null),
                Arrays.asList(haus.getArticle(), haus.getType(), haus.getSubtype()));
        Word haeuser = repository.loadWordById(176000).getEntries().get(1);
        assertEquals(Arrays.asList(Article.DIE, WordClass.Substantiv, WordClass.Plural),
                Arrays.asList(haeuser.getArticle(), haeuser.getType(), haeuser.getSubtype()));
        Word besser = repository.loadWordById(239700).getEntries().get(2);
        assertEquals(Arrays.asList(Article.NO_ARTIKEL, WordClass.Adjektiv, WordClass.Komparativ),
                Arrays.asList(besser.getArticle(), besser.getType(), besser.getSubtype()));
        assertEquals("Türkçe", repository.loadWordById(176000).getDetail().getLanguage().getText());
        // An id with no stored word gives null.
        assertNull(repository.loadWordById(42));
    }

    @Test
    public void formatGroupsByWordClassWithShortNamesForTurkishHeadwords() throws Exception {
        // format writes one block per word class: the class name, a colon and the comma-joined
        // meanings, ending in a blank line. Splitting on that blank line gives the two classes of
        // 239700, whose order is not asserted, hence the contains checks.
        String gut = repository.loadWordById(239700).format();
        assertEquals(2, gut.split("\n\n").length);
        assertTrue(gut, gut.contains("Sıfat:iyi,daha iyi\n\n") && gut.contains("Zarf:güzel\n\n"));
        // 239800 uses the German class name with a leading space, and its single class yields
        // exactly one block.
        assertEquals(" Adjektiv:schön\n\n", repository.loadWordById(239800).format());
        // An empty formatter writes nothing at all, not even a trailing blank line.
        assertEquals("", new WordListFormatter().format());
    }

    @Test
    public void historyCountsSearchesAndListsNewestFirst() throws Exception {
        WordListFormatter haus = repository.loadWordById(273300);
        // Adding the same word twice keeps one row, whose count reaches 2 and whose last_search is
        // set to the current time in milliseconds, checked here within 10 s.
        repository.addHistory(haus);
        repository.addHistory(haus);
        assertEquals("2", Dictionary.text("SELECT search_count FROM tbl_history WHERE _id = 273300"));
        long searched = Long.parseLong(Dictionary.text("SELECT last_search FROM tbl_history WHERE _id = 273300"));
        assertEquals(System.currentTimeMillis(), searched, 10_000);

        // Takes the entry for ev, which this test has not added, and saves it dated one second
        // before Haus, so the newest-first cursor must list Haus, then ev.
        HistoryEntry older = repository.getHistoryFor(repository.loadWordById(176000));
        older.setLastSearch(searched - 1000);
        repository.saveHistory(older);
        Cursor history = repository.getHistoryCursor();
        // Rewinds before the helper's moveToNext loop so the first row is not skipped.
        history.moveToPosition(-1);
        assertEquals(Arrays.asList("Haus", "ev"), words(history, 1));

        repository.deleteHistoryItem(273300);
        // Dictionary.text gives null here only because no row is left, so the delete and the clear
        // together must empty the table.
        repository.clearHistory();
        assertNull(Dictionary.text("SELECT word FROM tbl_history"));
    }

    @Test
    public void favouritesKeepOneRowWhoseStatusIsSetAndCleared() throws Exception {
        // saveWord adds Haus as a favourite. Clearing the flag keeps its row but moves it from
        // status 1 to status 0.
        repository.saveWord(repository.loadWordById(273300));
        repository.clearFavoriteFlag(273300);
        assertEquals(Collections.emptyList(), repository.getFavoriteIds(1));
        assertEquals(Arrays.asList(273300), repository.getFavoriteIds(0));

        // Upserting re-flags the existing row for 273300 instead of adding a second one, so the
        // count stays at two. The ids come back as 176000 then 273300, not in the order they were
        // given.
        repository.upsertWordsByIds(Arrays.asList(273300, 176000));
        assertEquals(Arrays.asList(176000, 273300), repository.getFavoriteIds(1));
        assertEquals("2", Dictionary.text("SELECT count(*) FROM tbl_favs"));
        Cursor favourites = repository.getFavoritesCursor();
        favourites.moveToPosition(-1);
        assertEquals(2, words(favourites, 1).size());

        // clearWords deletes the rows themselves, not only their flags.
        repository.clearWords();
        assertEquals("0", Dictionary.text("SELECT count(*) FROM tbl_favs"));
    }
}
