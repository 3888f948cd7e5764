/*
 * Fills FavHistFragment's two hooks from the application's repository: loadCursor returns the
 * favourites cursor and clearAll runs clearWords. Either may throw RepoException to its caller.
 */
package history;

import android.database.Cursor;

import com.alnovel.mygedictionaryfree.app.MyApplication;
import com.alnovel.mygedictionaryfree.exception.RepoException;

import app.history.FavHistFragment;

/**
 * The favourites tab: the history tab's list, edit mode and delete-all over the current favourites.
 */
public class HistoryFragment extends FavHistFragment {

    @Override
    protected Cursor loadCursor() throws RepoException {
        return MyApplication.getInstance().database.getFavoritesCursor();
    }

    @Override
    protected void clearAll() throws RepoException {
        MyApplication.getInstance().database.clearWords();
    }
}
