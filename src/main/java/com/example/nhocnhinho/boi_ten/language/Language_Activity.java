/*
 * Lets the user pick the app language from a single-choice list and saves it as a short language
 * tag under the "language_tag" config key, which Main_TinhToan reads on start to set its locale.
 * Tapping a row only records its position; OK turns that position into a tag, saves it, closes
 * this screen and starts a new Main_TinhToan. Cancel, the home arrow and Back leave the same way,
 * but only when a tag was saved earlier. On first run the user therefore cannot get past this
 * screen without choosing. The menu's share item goes to ShareHelper.
 */
package com.example.nhocnhinho.boi_ten.language;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import com.example.nhocnhinho.boi_ten.main.Main_TinhToan;
import com.wall.namedivination.R;

import unnamed.ConfigPrefs;
import unnamed.LanguageNames;
import unnamed.ShareHelper;

public class Language_Activity extends AppCompatActivity {

    private Button cancelButton;
    private Button okButton;
    private ListView languageList;
    /**
     * Set by the OK handler from the mapping table; it starts as null and keeps its last value
     * between presses.
     */
    private String languageTag;
    /**
     * 1-based position of the last tapped row; 0 means no row has been tapped yet in this activity
     * instance.
     */
    private int selectedPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main_language);
        //intitialiser la toolBar (Actionbar)//
        ActionBar actionbar = getSupportActionBar();
        actionbar.setDisplayHomeAsUpEnabled(true);
        actionbar.setTitle("Select Language");
        actionbar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#5A0A50")));

        cancelButton = findViewById(R.id.buttonCancel);
        okButton   = findViewById(R.id.buttonOK);

        // Rows come from LanguageNames.languages in order, and that order must match the
        // position-to-tag table in the OK handler, e.g. the first row maps to "zh" and the third
        // to "en".
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_single_choice, LanguageNames.languages);
        languageList = findViewById(R.id.Listview_language);
        languageList.setAdapter(adapter);
        languageList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        languageList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Offset by one so that 0 stays free as the "nothing chosen" marker checked on OK;
                // tapping the third row (position 2) stores 3, which OK maps to "en".
                selectedPosition = position + 1;

            }
        });


        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No row tapped yet: the screen stays open with a prompt and nothing is saved.
                if(selectedPosition == 0){
                    Toast.makeText(Language_Activity.this, "Please Select Language", Toast.LENGTH_SHORT).show();

                } else {
                    // Each branch maps one 1-based position to a tag that Main_TinhToan later
                    // passes to java.util.Locale; a position with no matching branch leaves
                    // languageTag unchanged.
                    if(selectedPosition == 1){
                        languageTag = "zh";
                     }
                    if(selectedPosition == 2){
                        languageTag = "nl";
                    }
                    if(selectedPosition == 3){
                        languageTag = "en";
                    }
                    if(selectedPosition == 4){
                        languageTag = "fr";
                    }
                    if(selectedPosition == 5){
                        languageTag = "hi";
                    }
                    if(selectedPosition == 6){
                        languageTag = "hu";
                    }
                    if(selectedPosition == 7){
                        // "in" here, and "iw" further down, are the older ISO 639 codes for
                        // Indonesian and Hebrew, which java.util.Locale accepts.
                        languageTag = "in";
                    }
                    if(selectedPosition == 8){
                        languageTag = "ja";
                    }
                    if(selectedPosition == 9){
                        languageTag = "ko";
                    }
                    if(selectedPosition == 10){
                        languageTag = "es";
                    }
                    if(selectedPosition == 11){
                        languageTag = "th";
                    }
                    if(selectedPosition == 12){
                        languageTag = "vi";
                    }
                    if(selectedPosition == 13){
                        languageTag = "uk";
                    }
                    if(selectedPosition == 14){
                        languageTag = "cs";
                    }
                    if(selectedPosition == 15){
                        languageTag = "it";
                    }
                    if(selectedPosition == 16){
                        languageTag = "pl";
                    }
                    if(selectedPosition == 17){
                        languageTag = "ru";
                    }
                    if(selectedPosition == 18){
                        languageTag = "bg";
                    }
                    if(selectedPosition == 19){
                        languageTag = "ca";
                    }
                    if(selectedPosition == 20){
                        languageTag = "hr";
                    }
                    if(selectedPosition == 21){
                        languageTag = "da";
                    }
                    if(selectedPosition == 22){
                        languageTag = "fi";
                    }
                    if(selectedPosition == 23){
                        languageTag = "el";
                    }
                    if(selectedPosition == 24){
                        languageTag = "lv";
                    }
                    if(selectedPosition == 25){
                        languageTag = "iw";
                    }
                    if(selectedPosition == 26){
                        languageTag = "lt";
                    }
                    if(selectedPosition == 27){
                        languageTag = "nb";
                    }
                    if(selectedPosition == 28){
                        languageTag = "pt";
                    }
                    if(selectedPosition == 29){
                        languageTag = "ro";
                    }
                    if(selectedPosition == 30){
                        languageTag = "sr";
                    }
                    if(selectedPosition == 31){
                        languageTag = "sk";
                    }
                    if(selectedPosition == 32){
                        languageTag = "sl";
                    }
                    if(selectedPosition == 33){
                        languageTag = "sv";
                    }
                    if(selectedPosition == 34){
                        languageTag = "tl";
                    }
                    if(selectedPosition == 35){
                        languageTag = "tr";
                    }
                    if(selectedPosition == 36){
                        languageTag = "de";
                    }
                    if(selectedPosition == 37){
                        languageTag = "ar";
                    }
                    // Saved before the restart so that the new Main_TinhToan finds the tag in its
                    // onCreate and applies that locale.
                    ConfigPrefs.saveConfig(Language_Activity.this, "language_tag", languageTag);
                    // Main_TinhToan finishes itself before opening this screen, so a fresh
                    // instance is started here; the saved locale is applied in that instance's
                    // onCreate.
                    finish();
                    Intent i = new Intent(getApplicationContext(), Main_TinhToan.class);
                    startActivity(i);

                }
            }
        });


        cancelButton.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // Cancel keeps any earlier saved choice and only lets the user out once some tag
                // exists. With no tag, Main_TinhToan would send the user straight back here.
                if(ConfigPrefs.loadConfig(Language_Activity.this, "language_tag") == null){
                    Toast.makeText(Language_Activity.this, "Please Select Language", Toast.LENGTH_SHORT).show();
                } else{
                    finish();
                    Intent i = new Intent(getApplicationContext(), Main_TinhToan.class);
                    startActivity(i);
                }

            }
        });
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main__language_, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        switch (item.getItemId()){
            case android.R.id.home:
                // Same gate as Cancel: the up arrow leaves only once a language tag has been
                // saved, and leaving restarts Main_TinhToan.
                if(ConfigPrefs.loadConfig(Language_Activity.this, "language_tag") == null){
                    Toast.makeText(Language_Activity.this, "Please Select Language", Toast.LENGTH_SHORT).show();
                } else {
                    finish();
                    startActivity(new Intent(getApplicationContext(), Main_TinhToan.class));
                }
                break;
            case R.id.Language_action_share:
                ShareHelper.share(this);
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }


    @Override
    public void onBackPressed() {
        // Back is overridden so it cannot close this screen while no tag is saved. The default
        // back handling is never called; leaving restarts Main_TinhToan, as Cancel does.
        if(ConfigPrefs.loadConfig(Language_Activity.this, "language_tag") == null){
            Toast.makeText(Language_Activity.this, "Please Select Language", Toast.LENGTH_SHORT).show();
        } else {
            finish();
            startActivity(new Intent(getApplicationContext(), Main_TinhToan.class));
        }
    }
}
