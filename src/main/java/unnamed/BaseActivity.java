package unnamed;

import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;

/**
 * The base of every screen: an AppCompat activity whose action bar is the support one.
 */
public class BaseActivity extends AppCompatActivity {
	public ActionBar getActionBarCompat() {
		return getSupportActionBar();
	}
}
