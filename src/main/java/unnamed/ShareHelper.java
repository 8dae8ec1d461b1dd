/*
 * Builds a plain-text send intent that carries the app name and its store link, then lets the user
 * pick the target app through a chooser.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.wall.namedivination.R;

public class ShareHelper {
	/**
	 * Shares the app's name and its store address as plain text, through a chooser.
	 */
	public static void share(Activity activity) {
		String appName = activity.getString(R.string.app_name);
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, appName);
		// The link is completed with the package name, so a different application id changes the
		// shared address.
		intent.putExtra(Intent.EXTRA_TEXT, appName + " https://play.google.com/store/apps/details?id=" + activity.getPackageName());
		activity.startActivity(Intent.createChooser(intent, appName));
	}
}
