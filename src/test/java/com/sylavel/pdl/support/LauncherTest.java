/*
 * Builds the launcher activity, runs the main looper until it asks to open another screen, then
 * builds that screen from the intent it sent and walks its view tree. The printed line gives the
 * screen's simple class name followed by its visible texts.
 */
package com.sylavel.pdl.support;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sylavel.pdl.mvp.ui.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command, left out of the test run: starts the launcher activity under
 * Robolectric against the server stand-in and prints the screen it reaches with its texts.
 */
public class LauncherTest extends ServerTestBase {
    @Test
    public void start() throws Exception {
        final Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // peekNextStartedActivity leaves the intent queued, so waiting does not use it up;
        // getNextStartedActivity then takes it.
        idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        // Passing the intent keeps its extras for the new screen; a target that is not an Activity
        // fails in asSubclass.
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        StringBuilder texts = new StringBuilder();
        collectTexts(screen.getWindow().getDecorView(), texts);
        System.out.println("Server stand-in: http://127.0.0.1:" + server.port() + "/");
        System.out.println("Screen reached: " + screen.getClass().getSimpleName() + texts);
    }

    /**
     * Depth first, in child order; two labels "a" and "b" print as "Name | a | b".
     */
    private static void collectTexts(View view, StringBuilder texts) {
        // An invisible or gone view skips its whole subtree, visible children included.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" | ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
