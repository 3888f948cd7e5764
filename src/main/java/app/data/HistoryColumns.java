/*
 * Names the search history table and its columns, including last search time and search count,
 * with the standard BaseColumns id column.
 */
package app.data;

import android.provider.BaseColumns;

public class HistoryColumns {
	public static String table = "tbl_history";
	public static String wordColumn = "word";
	public static String idColumn = BaseColumns._ID;
	public static String lastSearchColumn = "last_search";
	public static String searchCountColumn = "search_count";
	public static String langColumn = "lang";

}
