/*
 * Names the favourites table and its columns; the id column reuses the Android BaseColumns id
 * name.
 */
package app.data;

import android.provider.BaseColumns;

public class FavoritesColumns {
	public static String table = "tbl_favs";
	public static String wordColumn = "word";
	public static String idColumn = BaseColumns._ID;	
	public static String statusColumn = "status";
	public static String langColumn = "lang";

}
