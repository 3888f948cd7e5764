/*
 * Binds each row of a history or favourites cursor into a row layout and wires its delete button.
 * bindView fills TextViews by child position and tells the two lists apart by which columns the
 * cursor has. It then passes the row id to deleteRow. deleteRow changes the shared WordRepository
 * and swaps in a freshly queried cursor, so the list redraws from the database instead of being
 * edited in place.
 */
package adapters;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ResourceCursorAdapter;
import android.widget.TextView;

import com.alnovel.mygedictionaryfree.R;
import com.alnovel.mygedictionaryfree.app.MyApplication;

import app.data.HistoryColumns;
import app.repo.WordRepository;

/**
 * Rows of the history or favourites list. Column from[k] is shown in the row's child at position
 * to[k]; in edit mode each row shows its delete button.
 */
public class HistoryCursorAdapter extends ResourceCursorAdapter {

    private final String[] from;
    /**
     * Child positions inside the row ViewGroup, not view ids; it must have at least from.length
     * entries.
     */
    private final int[] to;
    private final boolean editMode;

    public HistoryCursorAdapter(Context context, int layout, Cursor cursor, String[] from, int[] to,
                                boolean editMode, int flags) {
        super(context, layout, cursor, flags);
        this.from = from;
        this.to = to;
        this.editMode = editMode;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        ViewGroup row = (ViewGroup) view;
        for (int k = 0; k < from.length; k++) {
            // A favourites row has no search columns; their views stay empty.
            int column = cursor.getColumnIndex(from[k]);
            ((TextView) row.getChildAt(to[k])).setText(column == -1 ? "" : cursor.getString(column));
        }
        View delete = view.findViewById(R.id.btn_delete_item);
        delete.setVisibility(editMode ? View.VISIBLE : View.GONE);
        // getColumnIndexOrThrow makes a cursor without the id column fail here rather than bind a
        // wrong id.
        int id = cursor.getInt(cursor.getColumnIndexOrThrow(HistoryColumns.idColumn));
        // The presence of the last-search column is what marks a history cursor; a favourites
        // cursor lacks it.
        boolean history = cursor.getColumnIndex(HistoryColumns.lastSearchColumn) != -1;
        // id and history are captured at bind time; a recycled row is bound again, which replaces
        // the listener with one for its new row.
        delete.setOnClickListener(v -> deleteRow(id, history));
    }

    /**
     * A history row is deleted; a favourite loses its flag. The list then shows what is left.
     */
    private void deleteRow(int id, boolean history) {
        try {
            WordRepository database = MyApplication.getInstance().database;
            if (history) {
                database.deleteHistoryItem(id);
                // changeCursor closes the cursor it replaces; if any step throws, the old cursor
                // stays on screen.
                changeCursor(database.getHistoryCursor());
            } else {
                database.clearFavoriteFlag(id);
                changeCursor(database.getFavoritesCursor());
            }
        } catch (Exception e) {
            MyApplication.logException(e);
        }
    }
}
