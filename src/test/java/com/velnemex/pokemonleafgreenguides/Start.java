/*
 * Opens the app's entry screen under Robolectric, as a launcher would. As a test, it prints the
 * screen's class name and the text of every Button in its view tree. MenuTest uses launch() to
 * open the menu for each test.
 */
package com.velnemex.pokemonleafgreenguides;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app in its host, Robolectric: `mvn -q test -Dtest=Start` prints the screen that opens. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /** Opens the activity that the manifest gives as MAIN/LAUNCHER, as a launcher does. */
    static Activity launch() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        // This gives null when the manifest has no MAIN/LAUNCHER activity, and the next line then
        // throws a NullPointerException.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // The launch intent is passed on so the activity sees the intent a launcher would send,
        // and setup() runs create through resume.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void start() throws ClassNotFoundException {
        Activity screen = launch();
        System.out.println("Opened " + screen.getLocalClassName() + " with buttons:");
        print(screen.findViewById(android.R.id.content));
    }

    /**
     * Walks the tree depth-first in child order and prints only Buttons. Other views with no
     * children are skipped.
     */
    private static void print(View view) {
        if (view instanceof Button) {
            System.out.println("  [" + ((Button) view).getText() + "]");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
