package app.data;

/**
 * A language: its tbl_word lang value and its name. WordListFormatter compares the value with
 * FeedbackMailer.turkishLang to pick short or display names.
 */
public class WordSuggestion {

	private String text;
	private int value;

	public int getValue() {
		return value;
	}

	public String getText() {
		return text;
	}

	public void setValue(int value) {
		this.value = value;
	}

	public void setText(String text) {
		this.text = text;
	}

}
