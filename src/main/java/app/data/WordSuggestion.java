package app.data;

/**
 * WordListFormatter compares count with FeedbackMailer.enabledFlag to pick short or display names.
 */
public class WordSuggestion {

	private String text;
	private int count;

	public int getCount() {
		return count;
	}

	public String getText() {
		return text;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setText(String text) {
		this.text = text;
	}

}
