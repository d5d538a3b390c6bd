package com.pridavo.xxlive;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pridavo.xxlive.aui.home.HomeActivity;
import com.pridavo.xxlive.base.BaseApp;
import com.pridavo.xxlive.bean.newUser.NewUser;
import com.pridavo.xxlive.stubserver.StubServer;
import com.pridavo.xxlive.utils.PrefUtils;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.BooleanSupplier;

/** Shared by the tests: one stub backend for the whole run, the app pointed at it, and waiting helpers. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static final StubServer SERVER = startServer();
    private static final Map<Activity, ActivityController<?>> CONTROLLERS = new WeakHashMap<>();

    private static StubServer startServer() {
        try {
            StubServer server = new StubServer().start();
            server.pointApp();
            return server;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The app's statics outlive a test here, unlike a process on a device: each test starts logged out. */
    @Before
    public void loggedOut() {
        BaseApp.delEbUser(RuntimeEnvironment.getApplication());
    }

    /** Keeps a stub backend user as logged in, as the app keeps the user its login answer gives. */
    protected static NewUser loginAs(String mobile) {
        JsonObject u = SERVER.state().user(mobile).deepCopy();
        u.addProperty("sessionkey", SERVER.state().login(mobile));
        NewUser user = new Gson().fromJson(u, NewUser.class);
        BaseApp.setNewUser(RuntimeEnvironment.getApplication(), user, 1);
        return user;
    }

    /** Home, as a later start reaches it: the launcher, then the come button. */
    protected static HomeActivity home() {
        PrefUtils.setBoolean(RuntimeEnvironment.getApplication(), "ISFIRSTIN3", false);
        Activity welcome = launch();
        return clickAndFollow(welcome, welcome.findViewById(R.id.btn_come));
    }

    /** Home once the guest has allowed the location and asked for it, and the located city shows. */
    protected static HomeActivity locatedHome() {
        HomeActivity home = home();
        TextView city = home.findViewById(R.id.tv_home_map_title_city);
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        home.findViewById(R.id.iv_home_map_location).performClick();
        waitFor("home's located city", () -> city.getText().length() > 0);
        return home;
    }

    /** Runs the main looper, its clock going as time does, until the condition holds, while requests go to the stub backend. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("waited for " + what, System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Starts the activity that an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T start(Intent intent) {
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
            CONTROLLERS.put(controller.get(), controller);
            shadowOf(Looper.getMainLooper()).idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Destroys a finished screen, as the system does: its receivers go with it. */
    protected static void destroy(Activity activity) {
        assertTrue(activity.isFinishing());
        CONTROLLERS.remove(activity).destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The launcher activity, from the manifest's MAIN/LAUNCHER intent. */
    protected static Activity launch() {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        return start(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg));
    }

    /** Clicks a view and returns the activity that the click started. */
    protected static <T extends Activity> T clickAndFollow(Activity from, View view) {
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertTrue("a screen was started", next != null);
        return start(next);
    }
}
