/*
 * Tests the referral network: the Setting tab's profile and per-level totals, the users at one
 * level, paging, pull-to-refresh and the WhatsApp link. signedInWithFriends builds a tree on the
 * backend under the signed-in user and credits the first direct friend 250 coins. The tree is some
 * direct friends using the user's code, plus one second-level user under the first friend.
 * ReferralUserListActivity is opened with the level in its position extra. The paging test points
 * the backend URL system property at a refusing port for one request and then back.
 */
package com.cyvolia.app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import add.Native.com.admodule.AddShow;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cyvolia.app.R;
import com.cyvolia.app.TestBackend;
import com.cyvolia.app.activity.MainActivity;
import com.cyvolia.app.activity.ReferralUserListActivity;
import com.cyvolia.app.helper.Constant;
import com.cyvolia.app.helper.StoreUserData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

    @Rule
    public TestBackend server = new TestBackend();

    private final Context app = RuntimeEnvironment.getApplication();
    private final StoreUserData stored = new StoreUserData(app);

    /** Signs in, then has the given number of friends join with this user's code, and one friend of the first. */
    private Intent signedInWithFriends(int friends) {
        Intent next = TestBackend.signIn("g-net", "Asha", "asha@example.com");
        String code = stored.getString("user_id");
        String first = null;
        // Friend phone numbers are padded to two digits: i = 7 gives 9000000007 and i = 31 gives
        // 9000000031, ten digits each.
        for (int i = 1; i <= friends; i++) {
            String id = server.register("friend-" + i, "Friend " + i, "90000000" + String.format("%02d", i), code);
            // Keeps only the first friend's id; the credit and the second-level user both attach
            // to it. With friends = 0 it stays null, so callers pass at least one.
            first = first == null ? id : first;
        }
        server.backend.credit(first, "1", 250);
        server.register("second-1", "Second 1", "8000000001", first);
        return next;
    }

    @Test
    public void theSettingTabShowsTheProfileAndTheLevelsAndTheFirstTwoOpenTheirUsers() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, signedInWithFriends(2)).setup().get();
        // A team of 3 is the two direct friends plus the second-level user; the tab is opened only
        // once that total is stored.
        TestBackend.waitFor(() -> "3".equals(stored.getString(Constant.NETWORK_TOTAL_TEAM)));
        ((ViewPager) main.findViewById(R.id.main_pager)).setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        SettingFragment setting = TestBackend.shown(main, SettingFragment.class);

        assertEquals("Asha", setting.binding.userName.getText().toString());
        assertEquals("asha@example.com", setting.binding.userEmail.getText().toString());
        assertEquals("3", setting.binding.myNetwork.getText().toString());
        assertEquals("250", setting.binding.expectedEarning.getText().toString());
        RecyclerView levels = setting.binding.recNetwork;
        // Level 1 holds the two friends and the 250 coins credited to the first; level 2 holds the
        // one user under it; level 3 is empty. Only the first two rows show an arrow.
        String[][] rows = {{"Level 1", "2", "250"}, {"Level 2", "1", "0"}, {"Level 3", "0", "0"}};
        for (int i = 0; i < rows.length; i++) {
            View row = levels.getChildAt(i);
            assertEquals(rows[i][0], TestBackend.text(row, R.id.user_level));
            assertEquals(rows[i][1], TestBackend.text(row, R.id.userlevel_team));
            assertEquals(rows[i][2], TestBackend.text(row, R.id.userlevel_coin));
            assertEquals(i < 2 ? View.VISIBLE : View.INVISIBLE, row.findViewById(R.id.imgNextArrow).getVisibility());
        }

        shadowOf(main).clearNextStartedActivities();
        // The arrowless level 3 row starts nothing; the row at index 1 starts the user list with
        // position 2, the row index plus one.
        levels.getChildAt(2).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        levels.getChildAt(1).performClick();
        Intent list = shadowOf(main).getNextStartedActivity();
        assertEquals(ReferralUserListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(2, list.getIntExtra("position", 0));
    }

    private ReferralUserListActivity level(int level) {
        return Robolectric.buildActivity(ReferralUserListActivity.class,
                new Intent(app, ReferralUserListActivity.class).putExtra("position", level)).setup().get();
    }

    private static RecyclerView users(ReferralUserListActivity activity) {
        return activity.findViewById(R.id.rec_referral_user_list);
    }

    @Test
    public void theReferralListShowsTheLevelsUsersOnceAndOpensWhatsApp() {
        signedInWithFriends(2);
        ReferralUserListActivity list = level(1);
        assertEquals("Level 1", ((TextView) list.findViewById(R.id.txt_level)).getText().toString());
        RecyclerView users = users(list);
        // Rows follow registration order; a row's email field shows the phone number.
        TestBackend.waitFor(() -> users.getChildCount() == 2);
        assertEquals("Friend 1", TestBackend.text(users.getChildAt(0), R.id.txt_name));
        assertEquals("9000000001", TestBackend.text(users.getChildAt(0), R.id.txt_email));
        assertEquals("Friend 2", TestBackend.text(users.getChildAt(1), R.id.txt_name));

        users.getChildAt(1).findViewById(R.id.whatsapp_number).performClick();
        // The WhatsApp link puts 91 before the stored ten-digit number: 9000000002 becomes
        // 919000000002.
        assertEquals("https://wa.me/919000000002", shadowOf(list).getNextStartedActivity().getDataString());
        list.findViewById(R.id.back).performClick();
        assertTrue(list.isFinishing());
    }

    /** The name in the list's row at the position, as the list binds it. */
    private static String name(RecyclerView users, int position) {
        // Creating and binding a holder directly reads any position, including ones not laid out
        // on screen.
        RecyclerView.ViewHolder row = users.getAdapter().createViewHolder(users, 0);
        users.getAdapter().bindViewHolder(row, position);
        return TestBackend.text(row.itemView, R.id.txt_name);
    }

    @Test
    public void aSecondPageFollowsAtTheEndEvenAfterAFailedTryRefreshShowsEachUserOnceAndNoWhatsAppIsSaid() throws Exception {
        // 31 friends exceed the first page of 30, so a second page must be fetched.
        signedInWithFriends(31);
        ReferralUserListActivity list = level(1);
        RecyclerView users = users(list);
        TestBackend.waitFor(() -> users.getAdapter().getItemCount() == 30);
        // Binds a free port and closes it at once, leaving an address that refuses connections, so
        // the next page request fails.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty(AddShow.URL_PROPERTY, "http://127.0.0.1:" + closed.getLocalPort() + "/");
        }
        users.scrollToPosition(29);
        // Waits for the failure to be logged under the getReferralTeam tag before restoring the
        // real backend URL.
        TestBackend.waitFor(() -> ShadowLog.getLogsForTag("getReferralTeam").stream().anyMatch(log -> log.msg.contains("onFailed")));
        System.setProperty(AddShow.URL_PROPERTY, server.backend.url());
        // A small scroll reaches the end again, which must fetch the second page even though the
        // first try failed.
        users.scrollBy(0, -10);
        TestBackend.waitFor(() -> users.getAdapter().getItemCount() == 31);
        assertEquals("Friend 31", name(users, 30));

        SwipeRefreshLayout swipe = list.findViewById(R.id.swipe_refresh);
        // SwipeRefreshLayout offers no getter for its listener, so reflection reads mListener to
        // start a refresh as a pull would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        TestBackend.waitFor(() -> !swipe.isRefreshing());
        List<String> names = new ArrayList<>();
        for (int i = 0; i < users.getAdapter().getItemCount(); i++) {
            names.add(name(users, i));
        }
        // After refresh at least the first page is shown and no name appears twice.
        assertTrue(names.size() >= 30);
        assertEquals(names.size(), new HashSet<>(names).size());

        // No WhatsApp handler is registered and activity checks are on, so the tap starts nothing
        // and shows a toast instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        users.getChildAt(0).findViewById(R.id.whatsapp_number).performClick();
        assertEquals("WhatsApp is not installed on device", ShadowToast.getTextOfLatestToast());
    }
}
