/*
 * Checks the pure scoring helpers. NameScoring lowercases names and strips Vietnamese marks before
 * summing letter values. Numerology reduces a sum to one digit.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.Test;

public class ScoringRulesTest {

    @Test
    public void namesAreNormalizedAndScored() {
        assertEquals("tranthiha", NameScoring.normalizeName("Trần Thị Hà"));
        assertEquals("duc", NameScoring.normalizeName("đức"));
        // nameScore normalizes again, so the capital Đ left by the first pass counts as d.
        assertEquals(4 + 3 + 3, NameScoring.nameScore(NameScoring.normalizeName("Đức")));
        assertEquals(1 + 5 + 5, NameScoring.nameScore("A n n"));
        // A name with no Latin letters gives 300000, the same name the main screen rejects with
        // its InputLatin toast.
        assertEquals(300000, NameScoring.nameScore("Анна"));
    }

    @Test
    public void capitalIScoresUnderTurkishLocale() {
        Locale saved = Locale.getDefault();
        Locale.setDefault(new Locale("tr", "TR"));
        try {
            assertEquals(9 + 4 + 1 + 5, NameScoring.nameScore("Ivan"));
        } finally {
            Locale.setDefault(saved);
        }
    }

    @Test
    public void scoresReduceToOneDigit() {
        // 38 gives 3+8 = 11, then 1+1 = 2.
        assertEquals(2, Numerology.digitalRoot(38));
        assertEquals(1, Numerology.digitalRoot(10));
        assertEquals(0, Numerology.digitalRoot(0));
        // 300000 maps to 300001 rather than a digit, so the non-Latin result stays outside the
        // one-digit range after reduction.
        assertEquals(300001, Numerology.digitalRoot(300000));
    }
}
