/*
 * Sends the user to the store through a view intent on a market address: either this app's own
 * page or a search for a publisher.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class StoreLinks {
	/**
	 * Opens this app's page in the store.
	 */
	public static void rate(Activity activity) {
		open(activity, "market://details?id=" + activity.getPackageName());
	}

	/**
	 * Opens the store's search for the publisher named by AdsConfig.appName.
	 */
	public static void moreApps(Activity activity) {
		// The name is added as is, with no URL encoding, so it must already be in query form, as
		// the test's SAMPLE+DEVELOPER shows.
		open(activity, "market://search?q=pub:" + AdsConfig.appName);
	}

	private static void open(Activity activity, String address) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(address)));
	}
}
