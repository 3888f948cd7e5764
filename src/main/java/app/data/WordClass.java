/*
 * Word classes and usage labels, each with an int, a Turkish display name and a German short name;
 * WordListFormatter prints one of the two names as a group heading.
 */
package app.data;

public enum WordClass {
	/**
	 * The short names of Adjektiv, Adverb and Verb begin with a space, and several display names
	 * further down end with one; these spaces reach the formatted output as they stand.
	 */
	Adjektiv(1, "Sıfat", " Adjektiv"),

    Adverb(2, "Zarf", " Adverb"),

	Artikel(3, "Artikel", "Artikel"),

	Konjunktion(4, "Bağlaç", "Konjunktion"),

	Euphemistisch(5, "Anlam ve ifadeyi yumuşatan", "Euphemistisch"),

	Figurativ(6, "Biçimsel", "Figurativ"),

	Formlich(7, "Resmen", "Förmlich"),

	Interjektion(8, "Ünlem", "Interjektion"),

	Zahlwort(9, "Sayı", "Zahlwort"),

	Phrase(10, "Zamir", "Pronomen"),

	Praposition(11, "Edat", "Präposition"),

	Substantiv(12, "İsim", "Substantiv"),

	Umgangssprache(13, "Günlük Dil", "Umgangssprache"),

    Verb(14, "Fiil", " Verb"),

	Verniedlichung(15, "Küçük gösterme", "Verniedlichung"),

	Wortlich(16, "harfi harfine", "Wörtlich"),

	Komparativ(17, "Üstünlük ", "Komparativ"),

	Femininum(18, "Dişil ", "Femininum"),

	Maskulinum(19, "Eril ", "Maskulinum"),

	Neutrum(20, "Cinssiz ", "Neutrum"),

	Plural(21, "Çoğul ", "Plural"),

	/**
	 * Null has empty names for both languages, so a heading printed for it is only a colon.
	 */
	Null(22, "", "");
	private final int value;
	private final String displayName;
	private final String shortName;

	WordClass(final int value, final String displayName, final String shortName) {
		this.displayName = displayName;
		this.shortName = shortName;
		this.value = value;
	}

	public String getShortName() {
		return shortName;
	}

	public String getDisplayName() {
		return displayName;
	}
}
