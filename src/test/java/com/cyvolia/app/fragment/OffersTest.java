/*
 * Tests the offer screens: the pending list, the completed list, how the completed list keeps its
 * rows on a failed or empty answer, and the detail screen's install button. mainWithOfferTwoDone
 * signs in a user credited 300 coins for offer "2" and returns the controller, so tests can pause
 * and resume main. The detail test fakes an installed package and its launcher entry through the
 * shadow package manager, so one button either opens the store link or launches the app.
 */
package com.cyvolia.app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvolia.app.R;
import com.cyvolia.app.TestBackend;
import com.cyvolia.app.activity.DetailActivity;
import com.cyvolia.app.activity.MainActivity;
import com.cyvolia.app.helper.StoreUserData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class OffersTest {

    private static final String PACKAGE = "com.example.wordquest";
    /**
     * Store page of the offer package; the detail screen opens it while the package is not
     * installed.
     */
    private static final String LINK = "https://play.google.com/store/apps/details?id=" + PACKAGE;

    @Rule
    public TestBackend server = new TestBackend();

    private final Context app = RuntimeEnvironment.getApplication();
    private final StoreUserData stored = new StoreUserData(app);

    /** Signs in, has the offer network credit offer 2, and opens the main screen on its Home tab. */
    private ActivityController<MainActivity> mainWithOfferTwoDone() {
        // Returns the controller rather than the activity so tests can drive pause and resume.
        return Robolectric.buildActivity(MainActivity.class, server.signInCredited("g-offers", "2", 300)).setup();
    }

    @Test
    public void theOfferTabListsThePendingOffersAndATapOpensTheDetail() {
        MainActivity main = mainWithOfferTwoDone().get();
        RecyclerView list = TestBackend.shown(main, OfferFragment.class).binding.recOffer;
        // Offer "2" is credited, so the two other offers are the pending rows.
        TestBackend.waitFor(() -> list.getChildCount() == 2);
        assertEquals("Word Quest", TestBackend.text(list.getChildAt(0), R.id.txt_appname));
        assertEquals("Install and open Word Quest", TestBackend.text(list.getChildAt(0), R.id.txt_description));
        assertEquals("Pocket Chef", TestBackend.text(list.getChildAt(1), R.id.txt_appname));
        ImageView icon = list.getChildAt(0).findViewById(R.id.app_icon);
        // Icons load asynchronously from the backend's icon.png, so the test waits for a drawable.
        TestBackend.waitFor(() -> icon.getDrawable() != null);

        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The detail intent carries every offer field as a string extra, the icon URL built from
        // the backend's base URL.
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(LINK, detail.getStringExtra("appLink"));
        assertEquals("Word Quest", detail.getStringExtra("title"));
        assertEquals("Install and open Word Quest", detail.getStringExtra("description"));
        assertEquals(server.backend.url() + "icon.png", detail.getStringExtra("icon"));
        assertEquals(PACKAGE, detail.getStringExtra("package"));
        assertEquals("2026-12-01", detail.getStringExtra("date"));
    }

    @Test
    public void theCompletedTabListsTheCreditedOffers() {
        MainActivity main = mainWithOfferTwoDone().get();
        RecyclerView list = TestBackend.shown(main, CompletedOfferFragment.class).binding.recCompletedOffer;
        // Only the credited offer appears in the completed list.
        TestBackend.waitFor(() -> list.getChildCount() == 1);
        assertEquals("Daily Steps", TestBackend.text(list.getChildAt(0), R.id.txt_appname));
        ImageView icon = list.getChildAt(0).findViewById(R.id.app_icon);
        TestBackend.waitFor(() -> icon.getDrawable() != null);
    }

    @Test
    public void aFailedOrEmptyAnswerLeavesTheCompletedRowsAsTheyWere() throws Throwable {
        ActivityController<MainActivity> controller = mainWithOfferTwoDone();
        RecyclerView list = TestBackend.shown(controller.get(), CompletedOfferFragment.class).binding.recCompletedOffer;
        TestBackend.waitFor(() -> list.getChildCount() == 1);

        // A new backend no longer knows the user: it answers status "0".
        server.restart();
        // The refusal must leave the one existing row in place.
        resumeAndWait(controller);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Daily Steps", TestBackend.text(list.getChildAt(0), R.id.txt_appname));

        // Signed in anew, the user has completed nothing: an empty list.
        TestBackend.signIn("g-offers", "Asha", "asha@example.com");
        // An empty answer must not clear the row either.
        resumeAndWait(controller);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /** Back to the screen: the Completed tab asks again, and its loader shows until the answer. */
    private static void resumeAndWait(ActivityController<MainActivity> controller) {
        // Pausing and resuming makes the Completed tab ask again; the latest dialog is its loader,
        // shown until the answer arrives.
        controller.pause().resume();
        Dialog loader = ShadowDialog.getLatestDialog();
        assertTrue(loader.isShowing());
        TestBackend.waitFor(() -> !loader.isShowing());
    }

    private ActivityController<DetailActivity> detail() {
        // The same extras the offer list passes, without the date.
        Intent intent = new Intent(app, DetailActivity.class).putExtra("appLink", LINK).putExtra("title", "Word Quest")
                .putExtra("description", "Install and open Word Quest").putExtra("icon", server.backend.url() + "icon.png")
                .putExtra("package", PACKAGE);
        return Robolectric.buildActivity(DetailActivity.class, intent).setup();
    }

    /**
     * Fakes the installed package plus a launcher activity, so a launch intent for that package
     * resolves.
     */
    private void install() {
        PackageInfo info = new PackageInfo();
        info.packageName = PACKAGE;
        shadowOf(app.getPackageManager()).installPackage(info);
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = PACKAGE;
        launcher.activityInfo.name = PACKAGE + ".Main";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(PACKAGE), launcher);
    }

    @Test
    public void theDetailShowsTheOfferAndInstallOpensItsLinkUntilTheAppIsInstalled() {
        ActivityController<DetailActivity> controller = detail();
        DetailActivity detail = controller.get();
        assertEquals("Word Quest", ((TextView) detail.findViewById(R.id.app_name)).getText().toString());
        assertEquals("Install and open Word Quest", ((TextView) detail.findViewById(R.id.description)).getText().toString());
        ImageView icon = detail.findViewById(R.id.app_icon);
        TestBackend.waitFor(() -> icon.getDrawable() != null);

        detail.findViewById(R.id.install).performClick();
        assertEquals(LINK, shadowOf(detail).getNextStartedActivity().getDataString());
        // Tapping install stores the package and name as the pending app before leaving for the
        // store.
        assertEquals(PACKAGE, stored.getString("app_package"));
        assertEquals("Word Quest", stored.getString("app_name"));

        // Back from the store with the app installed: the pending app is noticed and cleared.
        install();
        controller.pause().resume();
        // On resume with the package installed, the stored app_package is overwritten with gg.
        assertEquals("gg", stored.getString("app_package"));

        // Now that the package is installed, install launches the app's own activity instead of
        // the store page.
        detail.findViewById(R.id.install).performClick();
        Intent launch = shadowOf(detail).getNextStartedActivity();
        assertNotNull(launch);
        assertEquals(PACKAGE, launch.getComponent().getPackageName());
    }
}
