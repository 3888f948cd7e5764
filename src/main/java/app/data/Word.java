/*
 * Serializable holder for a word's text, its article and two word classes, a type and a subtype;
 * WordListFormatter groups words by getType().
 */
package app.data;

import java.io.Serializable;

public class Word implements Serializable {
	private String text;
	private Article article;
	private WordClass type;
	private WordClass subtype;

	public Article getArticle() {
		return article;
	}

	public String getText() {
		return text;
	}

	public WordClass getType() {
		return type;
	}

	public WordClass getSubtype() {
		return subtype;
	}

	public void setArticle(Article article) {
		this.article = article;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setType(WordClass type) {
		this.type = type;
	}

	public void setSubtype(WordClass subtype) {
		this.subtype = subtype;
	}
}
