/*
 * Checks that the share item in each of the three screens' menus starts a chooser around a
 * plain-text send intent carrying the app name and store link. One helper clicks the item and
 * inspects the next started activity. The test builds each screen in turn and passes it that
 * screen's own menu id.
 */
package com.example.nhocnhinho.boi_ten;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.example.nhocnhinho.boi_ten.hienthithongtin.Main_WebView;
import com.example.nhocnhinho.boi_ten.language.Language_Activity;
import com.example.nhocnhinho.boi_ten.main.Main_TinhToan;
import com.wall.namedivination.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ConfigPrefs;

@RunWith(RobolectricTestRunner.class)
public class ShareMenuTest {

    /**
     * The chooser is only a wrapper: the real send intent travels in its EXTRA_INTENT extra, so
     * the checks after the first one run on that inner intent.
     */
    private static void assertShares(Activity activity, int item) {
        shadowOf(activity).clickMenuItem(item);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // This expects the English app name and this application id, so it holds only while the
        // English tag is saved.
        assertEquals("Name Numerology https://play.google.com/store/apps/details?id=com.wall.namedivination",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void everyScreenSharesTheApp() {
        // The tag must be saved before any screen is built, because without it the main screen
        // finishes and opens the language picker, as Main_TinhToanTest shows.
        ConfigPrefs.saveConfig(RuntimeEnvironment.getApplication(), "language_tag", "en");
        assertShares(Robolectric.buildActivity(Main_TinhToan.class).setup().get(), R.id.main_action_share);
        assertShares(Robolectric.buildActivity(Language_Activity.class).setup().get(), R.id.Language_action_share);
        // The result screen reads its page number from the key extra, so one is supplied for it to
        // have something to show.
        Intent result = new Intent(RuntimeEnvironment.getApplication(), Main_WebView.class).putExtra("key", 1);
        assertShares(Robolectric.buildActivity(Main_WebView.class, result).setup().get(), R.id.webview_action_share);
    }
}
