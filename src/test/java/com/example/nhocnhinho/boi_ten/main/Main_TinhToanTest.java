/*
 * Exercises the main screen under Robolectric: the first start with no saved tag, entering a name
 * and opening its result page, input errors, the store and language menu items, and the ads. Every
 * ad check reads the messages StartAppAd and the native ad classes log under StartAppAd.TAG,
 * collected by adLog. Those checks therefore depend on the exact wording of those log messages.
 */
package com.example.nhocnhinho.boi_ten.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.nhocnhinho.boi_ten.hienthithongtin.Main_WebView;
import com.example.nhocnhinho.boi_ten.language.Language_Activity;
import com.startapp.android.publish.StartAppAd;
import com.wall.namedivination.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import unnamed.ConfigPrefs;

@RunWith(RobolectricTestRunner.class)
public class Main_TinhToanTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The tag is saved before setup; otherwise the screen would finish and start the picker.
     */
    private Main_TinhToan start() {
        ConfigPrefs.saveConfig(app, "language_tag", "en");
        return Robolectric.buildActivity(Main_TinhToan.class).setup().get();
    }

    /**
     * Collects only the message texts, in logging order, for the StartApp tag; Robolectric clears
     * the log between tests.
     */
    private static List<String> adLog() {
        List<String> messages = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(StartAppAd.TAG)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void firstStartOpensThePickerWithoutAds() {
        // The screen is built without start, so no tag exists and it must hand over to the picker
        // before any splash or slider is requested.
        Main_TinhToan activity = Robolectric.buildActivity(Main_TinhToan.class).setup().get();

        assertTrue(activity.isFinishing());
        assertEquals(Language_Activity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(adLog().contains("splash"));
        assertFalse(adLog().contains("slider"));
    }

    @Test
    public void nameOpensItsResultPageAndShowsTheInterstitial() {
        Main_TinhToan activity = start();
        ((EditText) activity.findViewById(R.id.editText)).setText("Ann");
        activity.findViewById(R.id.button).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Main_WebView.class.getName(), started.getComponent().getClassName());
        assertEquals(2, started.getIntExtra("key", 0)); // 1+5+5 = 11, then 1+1
        // StartAppAd logs not loaded when showAd comes before any loadAd. So the first press shows
        // nothing, the screen loads an interstitial, and the second press is the one that shows
        // it.
        assertTrue(adLog().contains("interstitial not loaded"));
        assertTrue(adLog().contains("interstitial loaded OVERLAY"));

        activity.findViewById(R.id.button).performClick();
        assertTrue(adLog().contains("interstitial shown OVERLAY"));
    }

    @Test
    public void emptyOrNonLatinNameShowsAToastAndNoPage() {
        Main_TinhToan activity = start();
        EditText name = activity.findViewById(R.id.editText);

        // An empty field is tried first and gives the ToastTitle message.
        activity.findViewById(R.id.button).performClick();
        assertEquals(activity.getString(R.string.ToastTitle), ShadowToast.getTextOfLatestToast());

        // Cyrillic letters give the InputLatin message instead; ScoringRulesTest shows this name
        // scoring 300000.
        name.setText("Анна");
        activity.findViewById(R.id.button).performClick();
        assertEquals(activity.getString(R.string.InputLatin), ShadowToast.getTextOfLatestToast());
        // Checked once after both presses, since any result page started by either press would be
        // returned here.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void storeMenuItemsOpenTheStore() {
        Main_TinhToan activity = start();

        shadowOf(activity).clickMenuItem(R.id.main_action_moreapp);
        // The publisher part arrives already in query form, because StoreLinks adds it without
        // encoding.
        assertEquals("market://search?q=pub:SAMPLE+DEVELOPER",
                shadowOf(activity).getNextStartedActivity().getDataString());

        // Both the rate item and Heart must show the Rate5 toast and open this app's store page.
        for (int item : new int[] {R.id.action_rate, R.id.Heart}) {
            shadowOf(activity).clickMenuItem(item);
            assertEquals(activity.getString(R.string.Rate5), ShadowToast.getTextOfLatestToast());
            Intent rate = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, rate.getAction());
            assertEquals("market://details?id=com.wall.namedivination", rate.getDataString());
        }
    }

    @Test
    public void changeLanguageReturnsToThePicker() {
        Main_TinhToan activity = start();
        shadowOf(activity).clickMenuItem(R.id.ChangeLanguage);

        assertTrue(activity.isFinishing());
        assertEquals(Language_Activity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void adsShowWithANetworkAndTheNativeAdFillsItsViews() {
        Main_TinhToan activity = start();
        // Robolectric's default connectivity reports an active, connected network, so AdPolicy
        // allows the splash and the slider.
        assertTrue(adLog().contains("splash"));
        assertTrue(adLog().contains("slider"));

        TextView title = activity.findViewById(R.id.txtFreeApp);
        ImageView image = activity.findViewById(R.id.imgFreeApp);
        // StartAppNativeAd titles its ads Free App 1 onward, and it makes an image only when
        // bitmap download is turned on. A non-null drawable therefore shows that the screen asked
        // for bitmaps.
        assertEquals("Free App 1", title.getText().toString());
        assertNotNull(image.getDrawable());
        assertTrue(adLog().contains("impression Free App 1"));

        // Clicking the title must report the click through sendClick, which logs it with the ad
        // title.
        title.performClick();
        assertTrue(adLog().contains("click Free App 1"));
    }

    @Test
    public void noNetworkMeansNoSplashOrSlider() {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is exactly the case AdPolicy treats as offline.
        shadowOf(manager).setActiveNetworkInfo(null);
        start();

        assertFalse(adLog().contains("splash"));
        assertFalse(adLog().contains("slider"));
    }
}
