/*
 * Lists the article choices, each pairing an int with its lowercase text; NO_ARTIKEL carries an
 * empty code.
 */
package app.data;

public enum Article {
	DAS(1, "das"),
	DER(2, "der"),
	DIE(3, "die"),

	NO_ARTIKEL(0, "");
	private final int value;
	
	private final String code;

	Article(final int value, final String code) {
		this.code = code;
		this.value = value;
	}

	public String getCode() {
		return code;
	}
}
