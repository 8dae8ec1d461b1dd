/*
 * Holds ad identifiers in public mutable statics that initAds passes to StartAppSDK.init, so any
 * change must come before that call.
 */
package unnamed;

import android.content.Context;

import com.startapp.android.publish.StartAppSDK;

public class AdsConfig {
	public static String appName = "SAMPLE+DEVELOPER";
	public static String appId = "YOUR_APP_ID";
	public static String appKey = "YOUR_APP_KEY";

	public static void initAds(Context context) {
		StartAppSDK.init(context, appId, appKey, true);
	}
}
