/*
 * Reads the saved language tag and applies it as the app locale, then turns a typed name into a
 * number through NameScoring.normalizeName, NameScoring.nameScore and Numerology.digitalRoot. A
 * result in the accepted range is passed as the "key" extra to Main_WebView, which loads the page
 * for that number; other results only show a toast. With no saved tag, it hands over to
 * Language_Activity instead. StartApp ads run alongside: a splash and slider on start when
 * AdPolicy allows, an interstitial after each calculate press, and one native ad shown in an image
 * view and a title view.
 */
package com.example.nhocnhinho.boi_ten.main;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.nhocnhinho.boi_ten.hienthithongtin.Main_WebView;
import com.example.nhocnhinho.boi_ten.language.Language_Activity;
import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdEventListener;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.nativead.NativeAdDetails;
import com.startapp.android.publish.nativead.NativeAdPreferences;
import com.startapp.android.publish.nativead.StartAppNativeAd;
import com.startapp.android.publish.splash.SplashConfig;
import com.wall.namedivination.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Locale;

import unnamed.AdPolicy;
import unnamed.AdsConfig;
import unnamed.ConfigPrefs;
import unnamed.NameScoring;
import unnamed.Numerology;
import unnamed.ShareHelper;
import unnamed.StoreLinks;

public class Main_TinhToan extends AppCompatActivity {
    // StartApp
    private static boolean adsAllowed = false;
    private StartAppAd interstitialAd = new StartAppAd(this);
    private StartAppNativeAd nativeAd  = new StartAppNativeAd(this);
    /**
     * Set by adListener from the first received native ad. It stays null until then, so
     * freeAppClick does nothing before an ad arrives.
     */
    private NativeAdDetails nativeAdDetails = null;
    private ImageView freeAppImage = null;
    private TextView freeAppTitle = null;
    // Ad Event Listener for Native
    private AdEventListener adListener = new AdEventListener() {
        @Override
        public void onReceiveAd(Ad ad) {
            // Only the first ad in the list is used; an empty list keeps any earlier
            // nativeAdDetails.
            ArrayList<NativeAdDetails> ads = nativeAd.getNativeAds();
            if (ads.size() > 0)
            {
                nativeAdDetails = ads.get(0);
            }
            if (nativeAdDetails != null) {
                nativeAdDetails.sendImpression(Main_TinhToan.this);
                // If the layout lacks either view, the impression is still sent but nothing is
                // displayed.
                if (freeAppImage != null && freeAppTitle != null) {
                    freeAppImage.setEnabled(true);
                    freeAppTitle.setEnabled(true);
                    freeAppImage.setImageBitmap(nativeAdDetails.getImageBitmap());
                    freeAppTitle.setText(nativeAdDetails.getTitle());
                }
            }
        }
        @Override
        public void onFailedToReceiveAd(Ad ad) {
        }
    };
    // Click function for Native
    public void freeAppClick(View v) {
        if (nativeAdDetails != null){
            nativeAdDetails.sendClick(this);
        }
    }
    private EditText inputField;
    private Button calcButton;
    /**
     * Reduced number from Numerology.digitalRoot; Main_WebView maps the values 1 to 9 to content
     * pages.
     */
    private int resultNumber;
    private String inputText, transformedText;
    private int numericCode;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String languageToLoad = ConfigPrefs.loadConfig(this, "language_tag");
        // StartApp
        adsAllowed = AdPolicy.allowAds(this);

        // Ads start only when AdPolicy allows them and a language is already set, so the first-run
        // language pick opens without a splash.
        if (adsAllowed && (languageToLoad != null)) {

            AdsConfig.initAds(this);

            StartAppAd.showSplash(this, savedInstanceState,
                    new SplashConfig()
                            .setTheme(SplashConfig.Theme.GLOOMY)
            );
            StartAppAd.showSlider(this);
        }
        //check language, if null go to Language_Activity, if not display locale language
        if (languageToLoad == null){
            // finish() does not stop this method, so the action bar and layout below are still set
            // up on this instance before it closes. Language_Activity restarts this screen once a
            // tag is saved.
            finish();
            startActivity(new Intent(getApplicationContext(), Language_Activity.class));
        } else{
            // The locale is set before the getString and setContentView calls below, so the title
            // and the inflated layout use the chosen language.
            setAppLocale(languageToLoad);
        }
        //intitialiser la toolBar (Actionbar)//
        ActionBar actionbar = getSupportActionBar();
        actionbar.setDisplayHomeAsUpEnabled(false);
        actionbar.setDisplayShowHomeEnabled(true);
        actionbar.setTitle(getString(R.string.app_name));
        actionbar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#5A0A50")));
        disablePermanentMenuKey();

        setContentView(R.layout.activity_main_tinhtoan);

        //TROUVER LE BOUTON DANS activity_main_tinhtoan//
        calcButton = findViewById(R.id.button);
        //TROUVER L'EDITTEXT DANS activity_main_tinhtoan//
        inputField = findViewById(R.id.editText);
        //quand une pression ayant lieu sur le bouton//
        calcButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Affecter le mot saisi dans (editText) a la variable "inputText"//

                inputText = inputField.getText().toString();
                //Appel le processus de normalisation du mot//

                transformedText = NameScoring.normalizeName(inputText);
                //Appel le processus de transformation , les nombre de code pour les lettres//

                numericCode = NameScoring.nameScore(transformedText);
                //Appel le processus de reduction//
                resultNumber = Numerology.digitalRoot(numericCode);
                //si resultNumber > 300000; affichage de "le mot saisi doit etre en latin"//
                if(resultNumber > 300000){
                    // Results are routed by value: above 300000 shows the InputLatin message,
                    // exactly 0 shows the ToastTitle message, and anything else opens
                    // Main_WebView. For example, a result of 7 starts Main_WebView with key 7,
                    // which loads ContentNumber7.
                    Toast.makeText(Main_TinhToan.this, getString(R.string.InputLatin), Toast.LENGTH_SHORT).show();
                }
                else if(resultNumber == 0){
                    Toast.makeText(Main_TinhToan.this, getString(R.string.ToastTitle), Toast.LENGTH_SHORT).show();
                }

                else {
                    //Appel la classe (Main_WebView)//
                    Intent i = new Intent(getApplicationContext(), Main_WebView.class);

                    // Main_WebView reads this int back under the same "key" name to choose its
                    // content string.
                    i.putExtra("key", resultNumber);

                    startActivity(i); }

                // StartApp
                interstitialAd.showAd();
                // showAd above runs on every press, whichever branch was taken; the next overlay
                // interstitial is then loaded for a later press.
                interstitialAd.loadAd(StartAppAd.AdMode.OVERLAY);
            }
        });
        // StartApp
        freeAppImage = findViewById(R.id.imgFreeApp);
        freeAppTitle = findViewById(R.id.txtFreeApp);
        // The title stays empty until adListener fills it from a received ad.
        if (freeAppTitle != null) freeAppTitle.setText("");



        // Requested after both views are looked up, so adListener can fill them when the ad
        // arrives. Asks for one ad with a 340x340 image that is downloaded automatically.
        nativeAd.loadAd(new NativeAdPreferences()
                        .setAdsNumber(1)				// Load One Ad
                        .setImageSize(NativeAdPreferences.NativeAdBitmapSize.SIZE340X340)
                        .setAutoBitmapDownload(true),					// Load All Images Assets Automatically
                adListener);

            }

    // set app language locale
    public void setAppLocale(String language){
        // Updates the configuration of this Resources object in place, so later string and layout
        // lookups through it use the new language. The tag is the raw value saved by
        // Language_Activity, e.g. "fr".
        Locale locale = new Locale(language);
        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        config.locale = locale;
        resources.updateConfiguration(config, dm);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        switch (item.getItemId()){
            case R.id.main_action_share:
                ShareHelper.share(this);
                break;
            case R.id.main_action_moreapp:
                StoreLinks.moreApps(this);
                break;
            case R.id.action_rate:
                Toast.makeText(Main_TinhToan.this, getString(R.string.Rate5),Toast.LENGTH_LONG).show();
                StoreLinks.rate(this);
                break;
            case R.id.ChangeLanguage:
                // This screen closes itself. Language_Activity starts a new one after saving, and
                // that instance's onCreate applies the new locale.
                finish();

                startActivity(new Intent(getApplicationContext(), Language_Activity.class));
                break;
            case R.id.Heart:
                Toast.makeText(Main_TinhToan.this, getString(R.string.Rate5),Toast.LENGTH_LONG).show();
                StoreLinks.rate(this);
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }

    /**
     * Uses reflection to set ViewConfiguration's private sHasPermanentMenuKey field to false.
     * ViewConfiguration.hasPermanentMenuKey then reports no hardware menu key, and the menu goes
     * to the action bar overflow. Any failure, such as the field not existing, is caught and only
     * printed.
     */
    private void disablePermanentMenuKey(){
        try{
            ViewConfiguration config = ViewConfiguration.get(this);
            Field sHasPermanentMenuKey = ViewConfiguration.class
                    .getDeclaredField("sHasPermanentMenuKey");
            if(sHasPermanentMenuKey != null){
                sHasPermanentMenuKey.setAccessible(true);
                sHasPermanentMenuKey.setBoolean(config, false);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    // StartApp
    @Override
    public void onResume() {
        super.onResume();
        // Passes the resume event on to the StartApp interstitial after the default handling.
        interstitialAd.onResume();
    }
    // StartApp
    @Override
    public void onBackPressed() {
        // The interstitial gets the Back event first; the default handling then closes the screen.
        interstitialAd.onBackPressed();
        super.onBackPressed();
    }
}
