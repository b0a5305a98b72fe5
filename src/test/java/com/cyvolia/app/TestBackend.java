package com.cyvolia.app;

import static org.robolectric.Shadows.shadowOf;

import add.Native.com.admodule.AddShow;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.cyvolia.app.activity.LoginActivity;
import com.cyvolia.app.activity.MainActivity;
import com.cyvolia.app.helper.StoreUserData;

import com.cyvolia.backend.Backend;
import com.squareup.picasso.PicassoProvider;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Starts the backend stand-in on a free local port for each test and points the AddShow client at it.
 */
public class TestBackend extends ExternalResource {

    public Backend backend;

    /** Also creates Picasso's provider, which Android creates at the app's start and Robolectric doesn't. */
    @Override
    protected void before() throws Throwable {
        Robolectric.setupContentProvider(PicassoProvider.class);
        backend = Backend.start(0);
        System.setProperty(AddShow.URL_PROPERTY, backend.url());
    }

    @Override
    protected void after() {
        backend.stop();
        System.clearProperty(AddShow.URL_PROPERTY);
    }

    /** A new backend in the old one's place: it no longer knows the users signed in before. */
    public void restart() throws Throwable {
        after();
        before();
    }

    /**
     * Runs the main looper until the condition holds, as the answers of the backend arrive; the
     * clock moves on with the wait, for the delayed work of other threads (such as Picasso's).
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the backend's answer");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Registers a user on the backend directly, as another device would; returns its user id. */
    public String register(String socialId, String name, String phone, String code) {
        Map<String, String> params = new HashMap<>();
        params.put("social_id", socialId);
        params.put("name", name);
        params.put("email", socialId + "@example.com");
        params.put("phone", phone);
        params.put("code", code);
        return backend.answer(10001, "", params).getAsJsonObject("data").getAsJsonObject("data").get("user_id").getAsString();
    }

    /** The sign-in screen's answer for an account; without an id it is a failed sign-in. */
    public static Intent account(String id, String name, String email) {
        return new Intent().putExtra("id", id).putExtra("displayName", name).putExtra("email", email);
    }

    /** Taps the Google button of a new LoginActivity and hands back the sign-in screen's answer. */
    public static LoginActivity answerSignIn(Intent answer) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.google_login).performClick();
        ShadowActivity.IntentForResult signIn = shadowOf(login).getNextStartedActivityForResult();
        shadowOf(login).getNextStartedActivity();
        shadowOf(login).receiveResult(signIn.intent, -1, answer);
        return login;
    }

    /** Signs in through LoginActivity as a user would and returns the screen it opens next. */
    public static Intent signIn(String id, String name, String email) {
        ShadowActivity login = shadowOf(answerSignIn(account(id, name, email)));
        waitFor(() -> login.peekNextStartedActivity() != null);
        return login.getNextStartedActivity();
    }

    /** Signs in as Asha, has the offer network credit her for the offer, and returns the screen opened next. */
    public Intent signInCredited(String id, String offerId, int amount) {
        Intent next = signIn(id, "Asha", "asha@example.com");
        backend.credit(new StoreUserData(RuntimeEnvironment.getApplication()).getString("user_id"), offerId, amount);
        return next;
    }

    /** The fragment of the type that the main screen shows, on its pager or on a tab's own pager. */
    public static <T extends Fragment> T shown(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (type.isInstance(child)) {
                    return type.cast(child);
                }
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /** The text of the view with the id in the row. */
    public static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
