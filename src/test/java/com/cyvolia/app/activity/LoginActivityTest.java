/*
 * Drives the login screen under Robolectric against the TestBackend rule: a sign-in after an
 * install-referrer broadcast, two failed sign-ins, and the VPN warning dialog. Each test builds or
 * answers a LoginActivity and then lets the main looper run or polls until posted work is done. It
 * then checks what the screen left behind: the next started activity, the values StoreUserData
 * holds, a toast, or the alert dialog. JUnit creates a new TestBackend instance for each test.
 */
package com.cyvolia.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.cyvolia.app.TestBackend;
import com.cyvolia.app.helper.StoreUserData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * JUnit applies this rule around every test; tests also reach its backend field to query users
     * directly.
     */
    @Rule
    public TestBackend server = new TestBackend();

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void signingInWithTheInstallReferrerStoresTheUserAndOpensMain() {
        // Registers the referring user first; the returned string is both the referrer extra the
        // broadcast carries and the id queried at the end of the test.
        String referrer = server.register("ref", "Ravi", "9000000001", "");
        app.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", referrer));
        // The broadcast is delivered through the main looper, so idling lets the receiver handle
        // the referrer before sign-in begins.
        shadowOf(Looper.getMainLooper()).idle();

        // signIn hands back the intent the login screen started, which must target MainActivity.
        Intent next = TestBackend.signIn("g-1", "Asha", "asha@example.com");

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        StoreUserData stored = new StoreUserData(app);
        assertEquals("Asha", stored.getString("name"));
        assertEquals("asha@example.com", stored.getString("email"));
        // The user id is assigned during sign-in, so only its presence is checked; signIn is given
        // no phone, so the stored phone stays empty.
        assertFalse(stored.getString("user_id").isEmpty());
        assertEquals("", stored.getString("phone_number"));
        // Reads the referrer's team straight from the backend: a count of 1 shows that the new
        // account was linked through the broadcast referrer.
        assertEquals(1, server.backend.answer(10004, referrer, Collections.emptyMap()).getAsJsonObject("data")
                .getAsJsonObject("network").get("total_team").getAsInt());
    }

    @Test
    public void failedSignInsStayOnTheLoginScreen() {
        // An intent holding no account: after idling, nothing is started and the activity stays
        // open.
        LoginActivity noAccount = TestBackend.answerSignIn(new Intent());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(noAccount).getNextStartedActivity());
        assertFalse(noAccount.isFinishing());

        // An account with a null email is refused; the toast follows background work, so the test
        // polls for it instead of idling once.
        LoginActivity refused = TestBackend.answerSignIn(TestBackend.account("g-2", "No Mail", null));
        TestBackend.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("something went wrong", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(refused).getNextStartedActivity());
    }

    @Test
    public void aVpnShowsADialogWhoseButtonClosesTheApp() {
        // No VPN network is registered yet, so setting up this activity shows no alert dialog.
        LoginActivity clean = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Registers a connected VPN network with the shadow ConnectivityManager; only activities
        // built after this see it.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_VPN, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_VPN, 0, true, NetworkInfo.State.CONNECTED));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("VPN Detected", shadowOf(dialog).getTitle().toString());
        // Clicking the positive button and idling finishes the activity that showed the dialog,
        // while the one built before the VPN stays open.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(login.isFinishing());
        assertFalse(clean.isFinishing());
    }
}
