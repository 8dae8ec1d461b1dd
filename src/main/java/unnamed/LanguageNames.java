/*
 * Provides one fixed array of language display names, most written as the native name followed by
 * the English name in parentheses.
 */
package unnamed;

public class LanguageNames {
	/**
	 * The 37 entries are not in alphabetical order and do not share one format: the Hebrew entry
	 * puts the English name first, the last entry has only an English name, and some have extra
	 * spaces, so code splitting on parentheses or spaces cannot assume one pattern.
	 */
	public static String[] languages = new String[] { "中国 (China)", "Nederlands (Dutch)", "English (US)", "Français (French)", "हिंदी (Hindi)",
			"Magyar (Hungarian)", "Indonesia (Indonesian)", "日本人 (Japanese)", "한국의 (Korean)", "Español (Spanish)", "ไทย (Thai)",
			"Tiếng Việt (VietNamese)", "Y\u043a\u0440\u0430\u0457\u043d\u0441\u044c\u043a\u0438\u0439 (Ukrainian)", " \u010de\u0161tina (Czech)", "Italiano (Italian)", "Polski  (Polish)", "Русский (Russian)",
			"Български (Bulgarian)", "Catalans (Catalan)", "Hrvatska (Croatian)", "Dansk (Danish)", "Suomi (Finnish)", "\u0388\u03bb\u03bb\u03b7\u03bd\u03b5\u03c2 (Greek)",
			"Latvijas (Latvian)", "(Hebrew) עברית", "Lietuvos (Lithuanian)", "Norsk (Norwegian)", "Português (Portuguese)", "Română (Romanian)",
			"\u0421\u0435\u0440\u0431\u0438\u0430\u043d (Serbian)", "Slovenský (Slovak)", "Slovenski (Slovenian)", "Svenska (Swedish)", "తగలోగ్ (Tagalog)", "Türk (Turkish)",
			"Deutsch (German)", "Arabic" };

}
