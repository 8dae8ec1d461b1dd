/*
 * Ads are allowed by asking the system connectivity service for the active network.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class AdPolicy {
	/**
	 * Ads may show only while the device has a connected network.
	 */
	public static boolean allowAds(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo network = manager.getActiveNetworkInfo();
		// No active network gives null, which counts as no ads, and so does a network that exists
		// but is not yet connected.
		return network != null && network.isConnected();
	}
}
