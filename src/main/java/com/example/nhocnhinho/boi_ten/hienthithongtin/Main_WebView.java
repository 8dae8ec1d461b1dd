package com.example.nhocnhinho.boi_ten.hienthithongtin;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.wall.namedivination.R;

import unnamed.AdsConfig;
import unnamed.ShareHelper;

/**
 * Shows one content page, chosen by the "key" extra that Main_TinhToan fills with the reduced
 * result number.
 */
public class Main_WebView extends AppCompatActivity {

    private WebView webView;
    private int contentIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdsConfig.initAds(this);
        setContentView(R.layout.activity_main_hienthithongtin);

        //recuperation de la position pour connaitre la séléction du sujet//
        Bundle extras = getIntent().getExtras();
        // The index selects the page. Values 1 to 9 each map to one string resource; any other
        // value leaves url null.
        contentIndex = extras.getInt("key");

        //intitialiser la toolBar (Actionbar)//
        ActionBar toolbar = getSupportActionBar();
        toolbar.setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle(getString(R.string.title_actionbar_webview) + " " + contentIndex);
        toolbar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#5A0A50")));

        webView = findViewById(R.id.WB);// Trouver le WebView//
        webView.getSettings().setJavaScriptEnabled(true);
        webView.requestFocusFromTouch();

        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());

        webView.setWebChromeClient(new WebChromeClient());

        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(false);

        //si contentIndex = 1 rend URL1--> Webview//
        String url = null;
        if ( contentIndex ==1 ) {
            url = getString(R.string.ContentNumber1);
        }
        //si contentIndex = 2 rend URL2--> Webview//
        if (contentIndex ==2){
            url = getString(R.string.ContentNumber2);
        }
        //si contentIndex = 3 rend URL3--> Webview//
        if(contentIndex ==3 ){
            url = getString(R.string.ContentNumber3);
        }
        //si contentIndex = 5 rend URL5--> Webview//
        if (contentIndex ==5) {
            url = getString(R.string.ContentNumber5);
        }
        //si contentIndex = 6 rend URL6--> Webview//
        if (contentIndex ==6){
            url = getString(R.string.ContentNumber6);
        }
        //si contentIndex = 7 rend URL7--> Webview//
        if (contentIndex ==7 ){
            url = getString(R.string.ContentNumber7);
        }
        //si contentIndex = 8 rend URL8--> Webview//
        if (contentIndex ==8 ){
            url = getString(R.string.ContentNumber8);
        }
        //si contentIndex = 9 rend URL9--> Webview//
        if (contentIndex ==9 ){
            url = getString(R.string.ContentNumber9);
        }
        //si contentIndex = 4 rend URL4--> Webview//
        if (contentIndex ==4) {
            url = getString(R.string.ContentNumber4);
        }
        webView.loadUrl(url);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_webview, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        switch (item.getItemId()) {
            // Home/up only finishes this screen, which returns to whichever activity started it.
            case android.R.id.home:
                finish();
                break;
            case R.id.webview_action_share:
                ShareHelper.share(this);
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }

}
