/*
 * Drives Activity_Register's form through the register helper, then checks the result with a
 * DBHelper on the same context. The helper fills five fields, taps the register button and waits
 * 3000 ms. The tests cover a valid sign-up, per-field errors, a confirmation mismatch and an
 * already stored phone.
 */
package com.nordara.roulettegame.spinwheel;

import static com.nordara.roulettegame.spinwheel.EntryFlowTest.idle;
import static com.nordara.roulettegame.spinwheel.EntryFlowTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.database.Cursor;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 4: registration. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    private Activity_Register activity;
    private DBHelper db;

    @Before
    public void open() {
        activity = Robolectric.buildActivity(Activity_Register.class).setup().get();
        // A second helper over the same Login.db file, so rows the screen writes are visible here.
        db = new DBHelper(activity);
    }

    private EditText field(int id) {
        return activity.findViewById(id);
    }

    private void register(String email, String password, String confirm, String name, String phone) {
        field(R.id.registerEmail).setText(email);
        field(R.id.registerPassword).setText(password);
        field(R.id.confirmPassword).setText(confirm);
        field(R.id.registerName).setText(name);
        field(R.id.registerContact).setText(phone);
        activity.findViewById(R.id.buttonRegisterUser).performClick();
        // Waiting 3000 ms lets any delayed work of the button run before the checks read toasts,
        // errors or started screens.
        idle(3000);
    }

    @Test
    public void validRegistrationStoresTheUserWithNoPointsAndOpensLogin() {
        // The have-account link starts Login at once; its intent is taken here, so the intent read
        // after registering comes from the register button.
        activity.findViewById(R.id.textviewHaveAccount).performClick();
        assertEquals(Activity_Login.class.getName(), nextStarted(activity));

        register("ann@example.com", "pass1", "pass1", "Annie", "0712345678");

        Cursor points = db.fetch();
        points.moveToFirst();
        assertEquals("0712345678", points.getString(0));
        assertEquals("Annie", points.getString(1));
        // A new user gets a points row with the entered name and 0 points, alongside the users
        // row.
        assertEquals(0, points.getInt(2));
        assertEquals(Boolean.TRUE, db.checkusernamepassword("0712345678", "pass1"));
        assertEquals(Activity_Login.class.getName(), nextStarted(activity));
        assertEquals("Registered Successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void badFieldsGetTheirErrorsAndNothingIsStored() {
        // Every field is bad at once and each must carry its own error: an email with no domain, a
        // three-letter password, a six-digit phone and a three-letter name.
        register("ann@", "abc", "abc", "Ann", "071234");
        assertEquals("Invalid Email!", field(R.id.registerEmail).getError().toString());
        assertEquals("Weak Password!", field(R.id.registerPassword).getError().toString());
        assertEquals("Incorrect Phone!", field(R.id.registerContact).getError().toString());
        assertEquals("Incomplete Name!", field(R.id.registerName).getError().toString());

        // Only the email is still bad, and that alone must keep the phone out of users and start
        // nothing.
        register("ann@", "pass1", "pass1", "Annie", "0712345678");
        assertFalse(db.checkusername("0712345678"));
        assertNull(nextStarted(activity));
    }

    @Test
    public void mismatchedConfirmationAndAStoredPhoneAreRefused() {
        // The confirmation differs from the password, so only a toast appears and nothing is
        // stored.
        register("ann@example.com", "pass1", "pass2", "Annie", "0712345678");
        assertEquals("Password Not Matching! Re-Type Password", ShadowToast.getTextOfLatestToast());
        assertFalse(db.checkusername("0712345678"));

        // The phone is stored directly with no points row; registering it again must keep the old
        // password and add no points row.
        db.insertData("0799999999", "other");
        register("ann@example.com", "pass1", "pass1", "Annie", "0799999999");
        assertEquals("User Already Exist! Please SignIn", ShadowToast.getTextOfLatestToast());
        assertEquals(Boolean.FALSE, db.checkusernamepassword("0799999999", "pass1"));
        assertEquals(0, db.fetch().getCount());
        assertNull(nextStarted(activity));
    }
}
