/*
 * Checks the splash screen: after a delay it finishes and opens login or main depending on the
 * stored login flag. It also stores the settings the backend serves together with the installed
 * version. afterSplash advances the main looper by 2.5 seconds and returns the intent the splash
 * started.
 */
package com.cyvolia.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.cyvolia.app.TestBackend;
import com.cyvolia.app.helper.Constant;
import com.cyvolia.app.helper.StoreUserData;
import com.flyco.tablayout.CommonTabLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Rule
    public TestBackend server = new TestBackend();

    private Intent afterSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Idling for 2500 ms runs the splash's delayed step; the activity must have finished by
        // then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void withNothingStoredTheSplashOpensLogin() {
        assertEquals(LoginActivity.class.getName(), afterSplash().getComponent().getClassName());
    }

    @Test
    public void whenLoggedInTheSplashOpensMainWithItsFourTabs() {
        // Setting the stored isLoggedIn flag, with no sign-in at all, is enough for the splash to
        // choose main.
        new StoreUserData(RuntimeEnvironment.getApplication()).setBoolean("isLoggedIn", true);
        Intent next = afterSplash();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Main is built from the splash's intent to check its four tab titles in order.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        CommonTabLayout tabs = main.binding.tabLayout;
        assertEquals(4, tabs.getTabCount());
        String[] titles = {"Home", "Invite", "Wallet", "Setting"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTitleView(i).getText().toString());
        }
    }

    @Test
    public void theSplashStoresTheServedSettingsAndTheInstalledVersion() {
        StoreUserData stored = new StoreUserData(RuntimeEnvironment.getApplication());
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Settings arrive asynchronously; APP_VERSION turning nonzero marks the served answer as
        // stored.
        TestBackend.waitFor(() -> stored.getInt(Constant.APP_VERSION) != 0);
        assertEquals("https://t.me/cyvolia", stored.getString(Constant.TELEGRAM_LINK));
        assertEquals(2, stored.getInt(Constant.APP_VERSION));
        assertEquals("native_1", stored.getString(Constant.NATIVE_ADS_ID));
        // Version name and code come from the package under test, not from the backend.
        assertEquals("1.0", stored.getString("AppVersionName"));
        assertEquals(1, stored.getInt("AppVersionCode"));
    }
}
