package app.data;

/**
 * Holds a word, its id and its language. WordListFormatter reads getLanguage().getValue(), so the
 * language must be set before formatting.
 */
public class SearchResult {
	private WordSuggestion language;
	private String text;
	private int id;

	public int getId() {
		return id;
	}

	public WordSuggestion getLanguage() {
		return language;
	}

	public String getText() {
		return text;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setLanguage(WordSuggestion language) {
		this.language = language;
	}

	public void setText(String text) {
		this.text = text;
	}
}
