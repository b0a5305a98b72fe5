/*
 * Works as a plain program: main starts the backend, publishes its URL as a system property and
 * runs start() through JUnit under Robolectric. start() drives the launcher activity through setup
 * and waits for stored settings. It then advances the main looper past the splash delay, builds
 * whichever activity the splash started, with the same intent, and prints that screen's visible
 * texts depth-first.
 */
package com.cyvolia.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import add.Native.com.admodule.AddShow;

import com.cyvolia.app.activity.SplashActivity;
import com.cyvolia.app.helper.Constant;
import com.cyvolia.app.helper.StoreUserData;
import com.cyvolia.backend.Backend;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Starts the backend stand-in on a free local port, then the app in its host, Robolectric: the
 * launcher activity, having fetched the settings from that backend, the 2.5 s splash, then the
 * screen it opens, whose name and visible texts are printed. Not a test.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    public static void main(String[] args) throws Exception {
        Backend backend = Backend.start(0);
        // Set before JUnit runs, so start(), which runs in the same JVM, reads the same URL back
        // when printing.
        System.setProperty(AddShow.URL_PROPERTY, backend.url());
        // The exit status is 0 only if the JUnit run passed, and 1 otherwise.
        System.exit(JUnitCore.runClasses(Launcher.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        StoreUserData stored = new StoreUserData(splash);
        // The telegram link key is the condition given to waitFor, so the stored values are read
        // only after that key exists.
        TestBackend.waitFor(() -> stored.is_exist(Constant.TELEGRAM_LINK));
        System.out.println("Settings from " + System.getProperty(AddShow.URL_PROPERTY) + ": telegram "
                + stored.getString(Constant.TELEGRAM_LINK) + ", update version " + stored.getInt(Constant.APP_VERSION));
        // Runs every main-looper task due within 2.5 s, which covers the splash delay. If no
        // activity was started by then, next is null and reading its component throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        Intent next = shadowOf(splash).getNextStartedActivity();
        Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        // Reuses the splash's intent so the new screen sees its extras.
        Activity activity = Robolectric.buildActivity(screen, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Screen: " + screen.getSimpleName());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // isShown is false when this view or any ancestor is not visible, so a hidden branch is
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
