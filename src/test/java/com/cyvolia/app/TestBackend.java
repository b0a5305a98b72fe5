package com.cyvolia.app;

import static org.robolectric.Shadows.shadowOf;

import add.Native.com.admodule.AddShow;

import android.os.Looper;

import com.cyvolia.backend.Backend;

import org.junit.rules.ExternalResource;

import java.util.function.BooleanSupplier;

/**
 * Starts the backend stand-in on a free local port for each test and points the AddShow client at it.
 */
public class TestBackend extends ExternalResource {

    public Backend backend;

    @Override
    protected void before() throws Throwable {
        backend = Backend.start(0);
        System.setProperty(AddShow.URL_PROPERTY, backend.url());
    }

    @Override
    protected void after() {
        backend.stop();
        System.clearProperty(AddShow.URL_PROPERTY);
    }

    /** Runs the main looper until the condition holds, as the answers of the backend arrive. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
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
}
