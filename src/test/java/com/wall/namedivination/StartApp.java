/*
 * Each screen's next started intent becomes the next screen to build, so the walk follows one
 * chain of starts and stops at a screen that starts nothing.
 */
package com.wall.namedivination;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as its host would (mvn test -Dtest=StartApp): the launcher activity named in the
 * manifest, then each activity that a screen starts, printing every screen that shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The launch intent comes from the manifest through the package manager; if it is null,
        // the loop never runs.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        while (intent != null) {
            // Every screen must be an AppCompatActivity: asSubclass throws ClassCastException
            // otherwise, and getSupportActionBar is needed for the printed title.
            Class<? extends AppCompatActivity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(AppCompatActivity.class);
            AppCompatActivity activity = Robolectric.buildActivity(screen, intent).setup().get();
            System.out.println("Screen: " + screen.getSimpleName() + " - " + activity.getSupportActionBar().getTitle()
                    + (activity.isFinishing() ? " (finished)" : ""));
            // Only the earliest started intent is taken, so a screen that starts several screens
            // is followed down its first one only.
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }
}
