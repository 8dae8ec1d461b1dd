// Stand-in for the StartApp ad SDK, which can't be had here: only what the app calls.
package com.startapp.android.publish;

/**
 * An ad that a listener is told about.
 */
public interface Ad {
}
