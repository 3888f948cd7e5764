package app.data;

/**
 * Holds a suggestion, its text and a position. WordListFormatter reads getSuggestion().getCount(),
 * so the suggestion must be set before formatting.
 */
public class SearchResult {
	private WordSuggestion suggestion;
	private String text;
	private int position;

	public int getPosition() {
		return position;
	}

	public WordSuggestion getSuggestion() {
		return suggestion;
	}

	public String getText() {
		return text;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public void setSuggestion(WordSuggestion suggestion) {
		this.suggestion = suggestion;
	}

	public void setText(String text) {
		this.text = text;
	}
}
