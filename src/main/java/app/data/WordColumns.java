/*
 * Names the word table and its word, language and BaseColumns id columns.
 */
package app.data;

import android.provider.BaseColumns;

public class WordColumns {
	public static String table = "tbl_word";
	public static String wordColumn = "word";
	public static String idColumn = BaseColumns._ID;	
	public static String langColumn = "lang";

}
