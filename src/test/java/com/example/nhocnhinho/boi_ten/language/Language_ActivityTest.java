/*
 * Drives the language picker. Choosing a row and pressing OK saves a language tag in ConfigPrefs
 * and opens the main screen. OK with no row is refused with a toast. Cancel, up and back are also
 * refused until a tag has been saved. ConfigPrefs is the state the picker and the main screen
 * share, so the tests read or seed it around each action.
 */
package com.example.nhocnhinho.boi_ten.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.example.nhocnhinho.boi_ten.main.Main_TinhToan;
import com.wall.namedivination.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.ConfigPrefs;

@RunWith(RobolectricTestRunner.class)
public class Language_ActivityTest {

    private static Language_Activity start() {
        return Robolectric.buildActivity(Language_Activity.class).setup().get();
    }

    @Test
    public void pickingVietnameseSavesItsTagAndShowsTheMainScreenInVietnamese() {
        Language_Activity picker = start();
        ListView list = picker.findViewById(R.id.Listview_language);
        // Position 11 is the Vietnamese row in the list's order; reordering the list breaks both
        // this check and the click below.
        assertEquals("Tiếng Việt (VietNamese)", list.getItemAtPosition(11));
        list.performItemClick(null, 11, 11);
        picker.findViewById(R.id.buttonOK).performClick();

        assertEquals("vi", ConfigPrefs.loadConfig(picker, "language_tag"));
        assertTrue(picker.isFinishing());
        Intent next = shadowOf(picker).getNextStartedActivity();
        assertEquals(Main_TinhToan.class.getName(), next.getComponent().getClassName());

        // The intent the picker started is handed to a fresh main screen, to see the saved tag
        // take effect in its title.
        Main_TinhToan main = Robolectric.buildActivity(Main_TinhToan.class, next).setup().get();
        assertEquals("Thần số học tên", main.getSupportActionBar().getTitle());
    }

    @Test
    public void okWithNoRowAsksForALanguage() {
        // Robolectric gives each test a fresh application, so no tag saved by another test is
        // present here and the load below returns null.
        Language_Activity picker = start();
        picker.findViewById(R.id.buttonOK).performClick();

        assertEquals("Please Select Language", ShadowToast.getTextOfLatestToast());
        assertFalse(picker.isFinishing());
        assertNull(ConfigPrefs.loadConfig(picker, "language_tag"));
    }

    /**
     * Maps 0, 1 and 2 to the cancel button, the up button and the back key, so one loop can cover
     * all three ways out.
     */
    private static void leave(Language_Activity picker, int how) {
        if (how == 0) {
            picker.findViewById(R.id.buttonCancel).performClick();
        } else if (how == 1) {
            shadowOf(picker).clickMenuItem(android.R.id.home);
        } else {
            picker.onBackPressed();
        }
    }

    @Test
    public void cancelUpAndBackLeaveOnlyOnceATagIsSaved() {
        // With no tag saved, every way out is refused with the same toast and starts no screen.
        for (int how = 0; how < 3; how++) {
            Language_Activity picker = start();
            leave(picker, how);
            assertEquals("Please Select Language", ShadowToast.getTextOfLatestToast());
            assertFalse(picker.isFinishing());
            assertNull(shadowOf(picker).getNextStartedActivity());
        }

        // Once any tag is saved, each of the same three ways out finishes the picker and returns
        // to the main screen.
        ConfigPrefs.saveConfig(RuntimeEnvironment.getApplication(), "language_tag", "fr");
        for (int how = 0; how < 3; how++) {
            Language_Activity picker = start();
            leave(picker, how);
            assertTrue(picker.isFinishing());
            assertEquals(Main_TinhToan.class.getName(),
                    shadowOf(picker).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
