/*
 * Tests Activity_Spin after open has stored one user with a points row. storedPoints reads the
 * points column of the first fetched row. landOn skips the random choice: it writes targetSlot,
 * turns luckyWheel directly and waits out the 3000 ms turn so the reach-target callback shows its
 * dialog. The cases cover the slot range, the win and lose dialogs, the AdPrefs ad counter and the
 * full-balance gate to Activity_Withdraw.
 */
package com.nordara.roulettegame.spinwheel;

import static com.nordara.roulettegame.spinwheel.EntryFlowTest.idle;
import static com.nordara.roulettegame.spinwheel.EntryFlowTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 7, 8 and 9: the spin screen, its withdrawal gate and the withdrawal screen. */
@RunWith(RobolectricTestRunner.class)
public class SpinTest {
    private static final String PHONE = "0712345678";

    private ActivityController<Activity_Spin> open(int points) {
        DBHelper db = new DBHelper(RuntimeEnvironment.getApplication());
        db.insertData(PHONE, "pass1");
        db.insertPoints(PHONE, "Annie", points);
        // setup runs create, start and resume, so the screen has read the stored balance before
        // the test looks.
        return Robolectric.buildActivity(Activity_Spin.class).setup();
    }

    private static int storedPoints() {
        Cursor res = new DBHelper(RuntimeEnvironment.getApplication()).fetch();
        res.moveToFirst();
        // Each test stores at most one user, so the first row is the only one.
        return res.getInt(2);
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Turns the wheel to slot as the spin button does once it has chosen that slot. */
    private static Dialog landOn(Activity_Spin activity, int slot) {
        // targetSlot is kept as text, the same as the spin button leaves it; slots are 1-based.
        activity.targetSlot = String.valueOf(slot);
        activity.luckyWheel.rotateWheelTo(slot);
        // 3000 ms is the wheel's turn length, after which onReachTarget fires.
        idle(3000);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void spinButtonTurnsTheWheelToARandomSlotAndSettlesIt() {
        Activity_Spin activity = open(0).get();
        assertEquals("Balance: KSH.0", ((TextView) activity.findViewById(R.id.balanceText)).getText().toString());

        activity.findViewById(R.id.spin).performClick();
        int slot = Integer.parseInt(activity.targetSlot);
        // Slots run from 1 to 16, one per wheel item.
        assertTrue(slot >= 1 && slot <= 16);
        // No dialog may appear until the wheel stops.
        assertNull(ShadowDialog.getLatestDialog());
        idle(3000);

        // wheelItemList is 0-based, so slot 5 is index 4; starting from 0 points, the stored total
        // equals that item's text read as a number.
        String won = activity.wheelItemList.get(slot - 1).text;
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(Integer.parseInt(won), storedPoints());

        activity.onBackPressed();
        assertEquals(Activity_Home.class.getName(), nextStarted(activity));
    }

    @Test
    public void spinButtonReachesEverySlot() {
        Activity_Spin activity = open(0).get();
        Set<String> slots = new HashSet<>();
        // With 400 taps, missing a slot by chance is very unlikely. Checking for "16" by name
        // catches a range shifted to 0–15, which would still give 16 values.
        for (int i = 0; i < 400; i++) {
            activity.findViewById(R.id.spin).performClick();
            slots.add(activity.targetSlot);
        }
        assertTrue(slots.contains("16"));
        assertEquals(16, slots.size());
    }

    @Test
    public void spinWithNoPointsRowOnlySaysSo() {
        // open is not called, so no points row exists; the tap only toasts and leaves targetSlot
        // null.
        Activity_Spin activity = Robolectric.buildActivity(Activity_Spin.class).setup().get();
        activity.findViewById(R.id.spin).performClick();
        assertNull(activity.targetSlot);
        assertEquals("NO DATA", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void payingSlotAddsItsValueAndContinueRestartsKeepingTheAdCounter() {
        // The counter starts at 2, and commit writes it before the screen opens.
        RuntimeEnvironment.getApplication().getSharedPreferences("AdPrefs", Context.MODE_PRIVATE)
                .edit().putInt("adCounter", 2).commit();
        ActivityController<Activity_Spin> controller = open(100);
        Activity_Spin activity = controller.get();
        // Slot 1 pays 250, so 100 stored points become 350.
        Dialog dialog = landOn(activity, 1);
        assertEquals("You earned Ksh 250", text(dialog, R.id.amountWon));
        assertEquals(350, storedPoints());

        // Continue starts a new Activity_Spin and finishes this one.
        dialog.findViewById(R.id.continueButton).performClick();
        assertEquals(Activity_Spin.class.getName(), nextStarted(activity));
        assertTrue(activity.isFinishing());
        // The counter is read only after pause; by then it must be 2 + 1 = 3.
        controller.pause();
        assertEquals(3, activity.getSharedPreferences("AdPrefs", Context.MODE_PRIVATE).getInt("adCounter", 0));
    }

    @Test
    public void zeroSlotShowsTheLoseDialogAndKeepsThePoints() {
        Activity_Spin activity = open(100).get();
        // Slot 8 pays nothing: the lose dialog shows and the 100 points stay.
        Dialog dialog = landOn(activity, 8);
        assertEquals("Oops!", text(dialog, R.id.loseMessage));
        assertEquals(100, storedPoints());
        dialog.findViewById(R.id.tryAgainButton).performClick();
        assertEquals(Activity_Spin.class.getName(), nextStarted(activity));
    }

    @Test
    public void fullBalanceShowsTheActivationDialogWhoseButtonOpensTheWithdrawalScreen() {
        // A balance of 2500 hits the withdrawal gate: the tap opens the activation dialog instead
        // of turning the wheel, so targetSlot stays null.
        Activity_Spin activity = open(2500).get();
        activity.findViewById(R.id.spin).performClick();
        assertNull(activity.targetSlot);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.findViewById(R.id.btn_share).performClick();
        // idle(0) runs tasks that are already due, so anything the button posted for now has run.
        idle(0);
        assertEquals("Your account should be activated to allow cash withdrawal.", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Activity_Withdraw.class.getName(), next.getComponent().getClassName());

        // The withdrawal screen is built from the very intent the button sent, and its label shows
        // the stored 2500.
        Activity_Withdraw withdraw = Robolectric.buildActivity(Activity_Withdraw.class, next).setup().get();
        assertEquals("Balance: KSH.2500", ((TextView) withdraw.findViewById(R.id.balancetxt)).getText().toString());
    }
}
