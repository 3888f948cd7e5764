/*
 * Mutable holder for one search history row: the word, its language, row id, last search time and
 * search count, matching the columns named in HistoryColumns.
 */
package app.data;

public class HistoryEntry {
	private String word;
	private long lastSearch;
	private int searchCount;
	private int rowId;
	private int lang;

	public int getRowId() {
		return rowId;
	}

	public int getLang() {
		return lang;
	}

	public long getLastSearch() {
		return lastSearch;
	}

	public int getSearchCount() {
		return searchCount;
	}

	public String getWord() {
		return word;
	}

	public void setRowId(int rowId) {
		this.rowId = rowId;
	}

	public void setLang(int lang) {
		this.lang = lang;
	}

	public void setLastSearch(long lastSearch) {
		this.lastSearch = lastSearch;
	}

	public void setSearchCount(int searchCount) {
		this.searchCount = searchCount;
	}

	public void setWord(String word) {
		this.word = word;
	}
}
