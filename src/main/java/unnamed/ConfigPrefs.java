/*
 * Stores and reads string settings in the private shared-preferences file "Act_config": saveConfig
 * writes with commit, which finishes the write before returning, and loadConfig returns null for a
 * key never saved.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class ConfigPrefs {
	public static void saveConfig(Context context, String key, String value) {
		SharedPreferences sharedPref = context.getSharedPreferences("Act_config", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPref.edit();
		editor.putString(key, value);
		editor.commit();
	}

	public static String loadConfig(Context context, String key) {
		SharedPreferences sharedPref = context.getSharedPreferences("Act_config", Context.MODE_PRIVATE);
		return sharedPref.getString(key, null);
	}
}
