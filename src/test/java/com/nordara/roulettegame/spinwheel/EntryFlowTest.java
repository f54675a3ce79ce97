/*
 * Robolectric tests that walk the entry screens in order: the launcher screen, splash, the
 * register-or-login chooser, login against a stored user, and home. Two static helpers are shared
 * with RegisterTest and SpinTest. idle moves the paused main looper's clock on so delayed posts
 * fire, and nextStarted takes the next intent an activity started.
 */
package com.nordara.roulettegame.spinwheel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Jobs 1, 2, 3, 5 and 6: from the launcher to the spin screen. */
@RunWith(RobolectricTestRunner.class)
public class EntryFlowTest {

    static void idle(long millis) {
        // With Robolectric's paused looper, delayed tasks run only when the clock moves; idleFor
        // runs every task whose time falls within the span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The class name of the activity that activity started last, or null. */
    static String nextStarted(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so a second call gives the intent
        // after it, or null.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void launcherOpensStartScreenAndATapOpensSplash() {
        Context context = RuntimeEnvironment.getApplication();
        // The manifest's launcher entry must be Activity_start for the rest of the walk to begin
        // there.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(Activity_start.class.getName(), launch.getComponent().getClassName());

        Activity_start start = Robolectric.buildActivity(Activity_start.class, launch).setup().get();
        // The tap must both start Splash and finish the start screen.
        start.findViewById(R.id.main).performClick();

        assertEquals(Activity_Splash.class.getName(), nextStarted(start));
        assertTrue(start.isFinishing());
    }

    @Test
    public void splashOpensRegisterOrLoginAfterItsDelay() {
        Activity_Splash splash = Robolectric.buildActivity(Activity_Splash.class).setup().get();
        // 2000 ms is exactly the splash delay; a shorter idle would leave nextStarted null.
        idle(2000);

        assertEquals(RegActivity_Login.class.getName(), nextStarted(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void registerAndLoginButtonsNeedANetworkThenOpenAfterTheLoadingDialog() {
        RegActivity_Login activity = Robolectric.buildActivity(RegActivity_Login.class).setup().get();
        // The buttons are found by position: the content root's first child holds them, with child
        // 0 opening registration and child 1 opening login.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        // The default network is kept so it can be restored after the offline case.
        NetworkInfo network = connectivity.getActiveNetworkInfo();

        // A null active network means offline; the tap must then only toast, with no dialog and no
        // start even after 4000 ms.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        buttons.getChildAt(0).performClick();
        idle(4000);
        assertEquals("Internet Unavailable!... ", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(nextStarted(activity));

        shadowOf(connectivity).setActiveNetworkInfo(network);
        buttons.getChildAt(0).performClick();
        // The loading dialog shows at once, and the next screen starts exactly 4000 ms later: at
        // 3999 ms nothing has started, and one more millisecond starts Activity_Register.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        idle(3999);
        assertNull(nextStarted(activity));
        idle(1);
        assertEquals(Activity_Register.class.getName(), nextStarted(activity));

        // The register intent was already taken, so the next intent read comes from the login
        // button after the same delay.
        buttons.getChildAt(1).performClick();
        idle(4000);
        assertEquals(Activity_Login.class.getName(), nextStarted(activity));
    }

    @Test
    public void loginOpensHomeOnlyForAStoredPhoneAndPassword() {
        // The row is written through the application context before the screen opens, so the login
        // screen's own DBHelper finds it in the same file.
        new DBHelper(RuntimeEnvironment.getApplication()).insertData("0712345678", "pass1");
        Activity_Login login = Robolectric.buildActivity(Activity_Login.class).setup().get();
        EditText phone = login.findViewById(R.id.editTextLoginContact);
        EditText password = login.findViewById(R.id.editTextLoginPassword);

        // Both fields are still empty, so only the toast appears and no query runs.
        login.findViewById(R.id.buttonLogin).performClick();
        assertEquals("Please Enter All Details", ShadowToast.getTextOfLatestToast());

        phone.setText("0712345678");
        // A stored phone with the wrong password must neither match nor start any screen.
        password.setText("wrong");
        login.findViewById(R.id.buttonLogin).performClick();
        assertEquals("Invalid Phone or Password", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(login));

        password.setText("pass1");
        login.findViewById(R.id.buttonLogin).performClick();
        assertEquals(Activity_Home.class.getName(), nextStarted(login));
    }

    @Test
    public void homeOpensTheSpinScreen() {
        Activity_Home home = Robolectric.buildActivity(Activity_Home.class).setup().get();
        home.findViewById(R.id.spincard).performClick();

        assertEquals(Activity_Spin.class.getName(), nextStarted(home));
    }
}
