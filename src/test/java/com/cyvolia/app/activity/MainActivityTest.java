/*
 * Exercises the main screen and the screens it opens: tabs and pager, the side drawer,
 * notifications, settings and the web page, store links, logout and the update screen. Most tests
 * start from signedIn(), which builds MainActivity from an intent the backend produced for a
 * credited user and idles the main looper so work posted during setup has run. Later screens are
 * built from the intent the previous screen started, read from its shadow, so each test follows
 * the real navigation path. StoreUserData here reads the same stored values the activities write.
 */
package com.cyvolia.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.cyvolia.app.R;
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
public class MainActivityTest {

    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.cyvolia.app";

    @Rule
    public TestBackend server = new TestBackend();

    private final Context app = RuntimeEnvironment.getApplication();
    private final StoreUserData stored = new StoreUserData(app);

    /**
     * Builds MainActivity from the intent signInCredited returns for a user credited 700 coins on
     * offer "1", then idles so work posted during setup runs.
     */
    private MainActivity signedIn() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, server.signInCredited("g-main", "1", 700)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * Returns the resource id the tab's icon drawable was created from, which tells selected icons
     * (the _s drawables) from plain ones.
     */
    private static int iconOf(CommonTabLayout tabs, int i) {
        return shadowOf(tabs.getIconView(i).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void afterSignInMainShowsItsTabsStoresTheBalanceAndPlacesAnEmptyBanner() {
        // Balance and earnings arrive after a request, so the test waits for USER_BALANCE to read
        // 700 before checking the other stored values. The banner holder ends up with one child
        // that itself has no children.
        MainActivity main = signedIn();

        CommonTabLayout tabs = main.binding.tabLayout;
        assertEquals(4, tabs.getTabCount());
        assertEquals(R.drawable.home_s, iconOf(tabs, 0));
        assertEquals(R.drawable.invite, iconOf(tabs, 1));
        TestBackend.waitFor(() -> "700".equals(stored.getString(Constant.USER_BALANCE)));
        assertEquals("700", stored.getString(Constant.TOTAL_EARNING));
        assertEquals("0", stored.getString(Constant.NETWORK_TOTAL_TEAM));
        assertEquals(1, main.binding.adView.getChildCount());
        assertEquals(0, ((ViewGroup) main.binding.adView.getChildAt(0)).getChildCount());
    }

    @Test
    public void tabsAndPagerStayInStepBothWays() {
        MainActivity main = signedIn();
        CommonTabLayout tabs = main.binding.tabLayout;

        ((ViewGroup) tabs.getChildAt(0)).getChildAt(2).performClick();
        assertEquals(2, main.binding.mainPager.getCurrentItem());
        assertEquals(R.drawable.wallet_s, iconOf(tabs, 2));
        assertEquals(R.drawable.home, iconOf(tabs, 0));

        // The other direction: moving the pager must select the matching tab.
        main.binding.mainPager.setCurrentItem(3);
        assertEquals(3, tabs.getCurrentTab());
    }

    /**
     * Finds the bound row for an adapter position; the holder is null if that row is not laid out,
     * so callers tap only rows visible in the open drawer.
     */
    private void tapDrawerRow(MainActivity main, int position) {
        RecyclerView.ViewHolder row = main.binding.recDrawer.findViewHolderForAdapterPosition(position);
        row.itemView.performClick();
    }

    @Test
    public void theMenuOpensTheDrawerWhoseRowsOpenTheStoreAndLogOut() {
        MainActivity main = signedIn();
        main.binding.menu.performClick();
        // The drawer slides in frame by frame, as it is drawn; Robolectric draws nothing.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            main.binding.drawerLayout.computeScroll();
        }
        // 60 steps of 16 ms give the drawer about 960 ms to settle before its state is checked.
        assertTrue(main.binding.drawerLayout.isDrawerOpen(GravityCompat.START));
        // Drops intents started before the drawer taps, so each read below sees only the tap just
        // made.
        shadowOf(main).clearNextStartedActivities();

        String[] labels = {"Home", "Rate us", "Update", "Logout"};
        for (int i = 0; i < labels.length; i++) {
            View row = main.binding.recDrawer.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(labels[i], ((TextView) row.findViewById(R.id.draweritem_text)).getText().toString());
        }
        // Rows 1 and 2 (Rate us and Update) both open the web store page, since no market handler
        // is registered in this test.
        for (int position : new int[]{1, 2}) {
            tapDrawerRow(main, position);
            assertEquals(STORE_PAGE, shadowOf(main).getNextStartedActivity().getDataString());
        }
        // The Logout row removes the stored user id.
        tapDrawerRow(main, 3);
        assertFalse(stored.is_exist("user_id"));
    }

    @Test
    public void theBellOpensTheServedNotifications() {
        MainActivity main = signedIn();
        // The bell starts NotificationActivity; the test then builds that activity from the very
        // intent it received.
        main.binding.notification.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(NotificationActivity.class.getName(), intent.getComponent().getClassName());

        NotificationActivity notifications = Robolectric.buildActivity(NotificationActivity.class, intent).setup().get();
        RecyclerView list = notifications.binding.recNotification;
        // The list fills after a backend answer, so the test polls until the adapter is set and
        // both served rows are laid out.
        TestBackend.waitFor(() -> list.getAdapter() != null && list.getChildCount() == 2);
        assertEquals("Welcome to Cyvolia", ((TextView) list.getChildAt(0).findViewById(R.id.txt_notification_title)).getText().toString());
        assertEquals("2026-12-01 09:00:00", ((TextView) list.getChildAt(0).findViewById(R.id.txt_notification_date)).getText().toString());
        notifications.binding.back.performClick();
        assertTrue(notifications.isFinishing());
    }

    @Test
    public void theGearOpensSettingsWhosePrivacyPolicyOpensTheWebPage() {
        MainActivity main = signedIn();
        // The gear is reached by id rather than through the binding.
        main.findViewById(R.id.imgSetting).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), intent.getComponent().getClassName());

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
        settings.findViewById(R.id.linPrivacyPolicy).performClick();
        Intent page = shadowOf(settings).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());

        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        assertEquals("Privacy Policy", ((TextView) web.findViewById(R.id.web_title)).getText().toString());
        // The privacy link served by the backend must be the URL the WebView last loaded.
        assertEquals("https://policy.example/privacy", shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        web.findViewById(R.id.back).performClick();
        assertTrue(web.isFinishing());
    }

    /**
     * Registers a fake activity resolving ACTION_VIEW for the given URI, so the package manager
     * reports a handler for that link.
     */
    private void handles(String uri) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "store.handler";
        info.activityInfo.name = "Viewer";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)), info);
    }

    @Test
    public void rateAndUpdateOpenTheMarketLinkElseTheWebStorePage() {
        // With activity checking on, starting an intent that nothing resolves throws, so the
        // screen must pick a link that has a handler.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        handles(STORE_PAGE);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.linRateUs).performClick();
        assertEquals(STORE_PAGE, shadowOf(settings).getNextStartedActivity().getDataString());

        // Once a market handler exists, Update starts the market link instead of the web page.
        handles("market://details?id=com.cyvolia.app");
        settings.findViewById(R.id.linUpdate).performClick();
        assertEquals("market://details?id=com.cyvolia.app", shadowOf(settings).getNextStartedActivity().getDataString());
    }

    @Test
    public void logoutFromSettingsClearsTheStoredDataAndOpensLogin() {
        // Signs in only so that a user id and the login flag are stored for logout to clear.
        signedIn();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.linLogout).performClick();
        assertFalse(stored.is_exist("user_id"));
        assertFalse(stored.getBoolean(Constant.ISLOGGEDIN));
        Intent login = shadowOf(settings).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Logout clears the task, so back cannot return to the signed-in screens.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void theUpdateScreenShowsItsViews() {
        UpdateActivity update = Robolectric.buildActivity(UpdateActivity.class).setup().get();
        assertTrue(update.findViewById(R.id.login_icon).isShown());
        assertEquals("Update", ((TextView) update.findViewById(R.id.update)).getText().toString());
        assertEquals("Skip", ((TextView) update.findViewById(R.id.skip)).getText().toString());
    }
}
