/*
 * Holds only the name of the word meaning table.
 */
package app.data;

public class WordMeaningColumns {
	public static String table = "tbl_word_mean";

}
