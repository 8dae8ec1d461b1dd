/*
 * Turns a name into a numeric score. normalizeName strips accents, spaces and case, then nameScore
 * adds up letterValue for each character, where a to z map cyclically onto 1 to 9. Any character
 * outside a to z replaces the whole score with the marker 300000.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.Build;

import java.text.Normalizer;
import java.util.Locale;
import java.util.regex.Pattern;

public class NameScoring {
	@TargetApi(Build.VERSION_CODES.GINGERBREAD)
	public static String normalizeName(String name) {
		String decomposed = Normalizer.normalize(name, Normalizer.Form.NFD);
		Pattern pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+");

		// NFD splits a letter such as é into e plus a combining mark, which the pattern removes; Ð
		// and đ do not decompose, so they are replaced by hand. Only spaces are removed, so
		// digits, hyphens and apostrophes stay and later hit the default case.
		return pattern.matcher(decomposed).replaceAll("").replace("Ð", "D").replace("đ", "d").replace(" ", "").toLowerCase(Locale.ROOT);

	}

	public static int nameScore(String theName) {
		int score = 0;
		theName = normalizeName(theName); // normalize
		char[] nameArray = theName.toCharArray();
		for (int i = 0; i < nameArray.length; i++) {
			char currentLetter = nameArray[i];
			int letterValue = letterValue(currentLetter);

			// 20 works as the marker because no letter maps to it. Example: "Anna" becomes "anna",
			// scored 1+5+5+1 = 12, while "Anne-Marie" keeps its hyphen and ends as 300000.
			if (letterValue != 20) {
				score += letterValue;
			} else {
				score = 300000;
				break;
			}
		}
		return score;
	}

	public static int letterValue(char theLetter) {
		int value = 0;

		switch (theLetter) {
		// Each value is (alphabet position − 1) mod 9 + 1, so j, the 10th letter, gives 1 and z,
		// the 26th, gives 8.
		case 'a':
			value = 1;
			break;
		case 'b':
			value = 2;
			break;
		case 'c':
			value = 3;
			break;
		case 'd':
			value = 4;
			break;
		case 'e':
			value = 5;
			break;
		case 'f':
			value = 6;
			break;
		case 'g':
			value = 7;
			break;
		case 'h':
			value = 8;
			break;
		case 'i':
			value = 9;
			break;
		case 'j':
			value = 1;
			break;
		case 'k':
			value = 2;
			break;
		case 'l':
			value = 3;
			break;
		case 'm':
			value = 4;
			break;
		case 'n':
			value = 5;
			break;
		case 'o':
			value = 6;
			break;
		case 'p':
			value = 7;
			break;
		case 'q':
			value = 8;
			break;
		case 'r':
			value = 9;
			break;
		case 's':
			value = 1;
			break;
		case 't':
			value = 2;
			break;
		case 'u':
			value = 3;
			break;
		case 'v':
			value = 4;
			break;
		case 'w':
			value = 5;
			break;
		case 'x':
			value = 6;
			break;
		case 'y':
			value = 7;
			break;
		case 'z':
			value = 8;
			break;

		default:
			value = 20;
		}
		return value;
	}

}
