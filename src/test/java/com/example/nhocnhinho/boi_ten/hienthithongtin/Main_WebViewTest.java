/*
 * Starts the result screen for page 4 and checks its title, the asset URL the web view loaded and
 * that asset's text. It then checks that the up button finishes the screen.
 */
package com.example.nhocnhinho.boi_ten.hienthithongtin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.wall.namedivination.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class Main_WebViewTest {

    @Test
    public void resultPageShowsTheNumbersPageAndUpClosesIt() throws Exception {
        // The key extra selects both the number in the title and the asset file name, 4.html.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Main_WebView.class).putExtra("key", 4);
        Main_WebView activity = Robolectric.buildActivity(Main_WebView.class, intent).setup().get();

        assertEquals("Number 4", activity.getSupportActionBar().getTitle());
        WebView webView = activity.findViewById(R.id.WB);
        assertEquals("file:///android_asset/4.html", shadowOf(webView).getLastLoadedUrl());
        try (InputStream page = activity.getAssets().open("4.html")) {
            // The \A delimiter matches only at the start of input, so Scanner returns the whole
            // file as one token.
            assertTrue(new Scanner(page, "UTF-8").useDelimiter("\\A").next().contains("reduces to 4"));
        }

        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
