package com.dorronor.waimaibiz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.function.BooleanSupplier;

import shopserver.ShopServer;

/**
 * What the tests and the start command share: the shop server stand-in, the app's start, and
 * waiting for replies.
 */
public class TestShop {

    /** Starts the server stand-in on a free loopback port with a fresh copy of stubs/orders.json. */
    public static ShopServer startServer(Path orders) throws IOException {
        Files.copy(Paths.get("stubs/orders.json"), orders, StandardCopyOption.REPLACE_EXISTING);
        ShopServer server = new ShopServer(0, orders);
        System.setProperty("biz.api", server.getAddress());
        return server;
    }

    /** Starts the launcher activity that the manifest names, as Android would. */
    public static ActivityController<? extends Activity> launchApp() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup();
    }

    /** Runs the main looper until the condition holds: replies come from other threads. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }

    /** Taps a view, then idles the main looper so that ButterKnife takes the next tap. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
