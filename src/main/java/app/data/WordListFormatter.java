/*
 * Turns a list of words into text grouped by word class: one heading per class, a colon, the words
 * joined by commas, then a blank line after each group. The language of detail decides which name
 * of the class is printed.
 */
package app.data;

import app.config.FeedbackMailer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WordListFormatter {
	private List<Word> entries;
	private SearchResult detail;

	public List<Word> getEntries() {
		return entries;
	}

	public String format() {
		StringBuilder sb = new StringBuilder();
		if (entries != null) {
			if (entries.size() > 0) {
				// HashMap order is not fixed, so the order of the groups can change, while words
				// inside a group keep their list order.
				Map<WordClass, List<Word>> map = new HashMap<WordClass, List<Word>>();
				for (Word word : entries) {
					List<Word> l = map.get(word.getType());
					if (l == null) {
						l = new ArrayList<Word>();
					}
					l.add(word);
					map.put(word.getType(), l);
				}

				for (WordClass type : new ArrayList<WordClass>(map.keySet())) {
					// detail and its language must be non-null once entries is non-empty.
					if (detail.getLanguage().getValue() == FeedbackMailer.turkishLang) {
						sb.append(type.getShortName()).append(":");
					} else {
						sb.append(type.getDisplayName()).append(":");
					}
					for (Word w : map.get(type)) {
								sb.append(w.getText()).append(",");

					}
					// Drops the comma after the last word; every group holds at least one word, so
					// there is always one to drop. Example: Haus and Baum, both Substantiv, with a
					// non-Turkish language give "İsim:Haus,Baum".
					sb.deleteCharAt(sb.length() - 1);
					sb.append("\n").append("\n");
				}
			}
		}
		// Null or empty entries give an empty string.
		return sb.toString();
	}

	public SearchResult getDetail() {
		return detail;
	}

	public void setEntries(List<Word> entries) {
		this.entries = entries;
	}

	public void setDetail(SearchResult detail) {
		this.detail = detail;
	}
}
