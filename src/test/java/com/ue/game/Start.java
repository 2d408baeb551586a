/*
 * Walks the app's launch chain as the launcher would. It builds the activity named by the
 * package's launch intent and prints its class and the loginImg view, which is null where that
 * layout is absent. It prints the buttons of the newest dialog if there is one, then moves to the
 * next activity that screen started. Log output goes to standard output, and since no dialog is
 * ever clicked, a screen that waits for an answer starts nothing and ends the loop.
 */
package com.ue.game;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** Starts the app as Android does: the launcher activity, then each one it starts. */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        Context app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (intent != null) {
            // asSubclass throws ClassCastException if the intent names a class that is not an
            // Activity. Passing the intent along lets the screen read what it was started with.
            Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
            System.out.println("Screen: " + screen.getLocalClassName() + ", layout " + screen.findViewById(R.id.loginImg));
            // The newest dialog is not cleared between turns of the loop, so it may have been
            // shown by an earlier screen.
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            if (dialog != null) {
                System.out.println("Dialog: " + dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText() + " / "
                        + dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText());
            }
            intent = shadowOf(screen).getNextStartedActivity();
        }
    }
}
