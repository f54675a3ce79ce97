/*
 * Runs spins of a prize wheel for the stored user. onCreate reads the balance and user key from
 * DBHelper, builds sixteen wheel slots and registers a callback that scores the slot the wheel
 * stops on. spinWheel picks a random slot and rotates the wheel there, unless the balance is
 * missing or has reached 2500, in which case it offers the withdrawal screen instead. A win adds
 * the slot value to the balance in the database and shows a popup, and a zero shows a lose popup.
 * Both popups restart the activity so onCreate reloads the balance, and both show interstitial
 * ads, with wins counted through SharedPreferences.
 */
package com.nordara.roulettegame.spinwheel;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.bluehomestudio.luckywheel.LuckyWheel;
import com.bluehomestudio.luckywheel.OnLuckyWheelReachTheTarget;
import com.bluehomestudio.luckywheel.WheelItem;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class Activity_Spin extends AppCompatActivity {
    LuckyWheel luckyWheel;
    /**
     * Slot order matters: wheel position n maps to index n - 1 here, and onReachTarget reads the
     * prize from the item's text.
     */
    List<WheelItem> wheelItemList = new ArrayList<>();
    /**
     * A slot number from 1 to the item count, set by spinWheel before rotating and read back when
     * the wheel stops.
     */
    String targetSlot;
    TextView balanceText;
    DBHelper DB;
    /**
     * initialPoints stays null when DBHelper.fetch returns no rows, which spinWheel checks. It is
     * not updated after a win; a restart refreshes it from the database.
     */
    Integer initialPoints, pointsWon, newPoints;
    String UserName;
    lottiedialogfragment lottie;
    private InterstitialAd mInterstitialAd;
    private boolean isAdDisplayed = false;

    /**
     * Counts continue clicks on the win popup. It is kept across restarts through the "adCounter"
     * preference, written in onPause and read in onResume.
     */
    private int adDisplayCounter = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spin);
        lottie = new lottiedialogfragment(Activity_Spin.this);
        balanceText = findViewById(R.id.balanceText);
        // Initialize the ad display counter
        adDisplayCounter = 0;

        DB = new DBHelper(this);
        // Every row is read and each one overwrites the fields, so with several rows the last one
        // decides the user and the balance shown.
        Cursor res = DB.fetch();

        if(res.getCount() == 0){
            Toast.makeText(getApplicationContext(), "NO DATA", Toast.LENGTH_SHORT).show();
        }
        else
        {
            while(res.moveToNext()){
                // Column 2 holds the points, and column 0 holds the value later passed to
                // updateuserdata as the user name.
                initialPoints = res.getInt(2);
                UserName = res.getString(0);
                balanceText.setText("Balance: KSH."+res.getString(2));
            }
        }
        res.close();

        luckyWheel = findViewById(R.id.lwv);

        // Sixteen slots with colours cycling green, red, blue, purple. Three are "0" losing slots,
        // so a uniform pick loses 3 times in 16, and all slot values sum to 3055, about 191 per
        // spin on average.
        WheelItem wheelItem1 = new WheelItem(ResourcesCompat.getColor(getResources(), R.color.green, null), BitmapFactory.decodeResource(getResources(), R.drawable.coin), "250");
        wheelItemList.add(wheelItem1);

        WheelItem wheelItem2 = new WheelItem(ResourcesCompat.getColor(getResources(), R.color.red, null), BitmapFactory.decodeResource(getResources(), R.drawable.coin), "400");
        wheelItemList.add(wheelItem2);

        WheelItem wheelItem3 = new WheelItem(ResourcesCompat.getColor(getResources(), R.color.blue, null), BitmapFactory.decodeResource(getResources(), R.drawable.coin), "100");
        wheelItemList.add(wheelItem3);

        WheelItem wheelItem4 = new WheelItem(ResourcesCompat.getColor(getResources(), R.color.purple, null), BitmapFactory.decodeResource(getResources(), R.drawable.coin), "160");
        wheelItemList.add(wheelItem4);

        WheelItem wheelItem5 = new WheelItem(ResourcesCompat.getColor(getResources(), R.color.green, null), BitmapFactory.decodeResource(getResources(), R.drawable.coin), "120");
        wheelItemList.add(wheelItem5);

        WheelItem wheelItem6 = new WheelItem(ResourcesCompat.getColor(getResources(), R.color.red, null), BitmapFactory.decodeResource(getResources(), R.drawable.coin), "350");
        wheelItemList.add(wheelItem6);

        WheelItem wheelItem7 = new WheelItem(ResourcesCompat.getColor(getResources(), R.color.blue, null), BitmapFactory.decodeResource(getResources(), R.drawable.coin), "100");
        wheelItemList.add(wheelItem7);

        WheelItem wheelItem8 = new WheelItem(ResourcesCompat.getColor(getResources(), R.color.purple, null), BitmapFactory.decodeResource(getResources(), R.drawable.coin), "0");
        wheelItemList.add(wheelItem8);

        WheelItem wheelItem9 = new WheelItem(ResourcesCompat.getColor(getResources(), R.color.green, null), BitmapFactory.decodeResource(getResources(), R.drawable.coin), "200");
        wheelItemList.add(wheelItem9);

        WheelItem wheelItem10 = new WheelItem(ResourcesCompat.getColor(getResources(), R.color.red, null), BitmapFactory.decodeResource(getResources(), R.drawable.coin), "450");
        wheelItemList.add(wheelItem10);

        WheelItem wheelItem11 = new WheelItem(ResourcesCompat.getColor(getResources(), R.color.blue, null), BitmapFactory.decodeResource(getResources(), R.drawable.coin), "50");
        wheelItemList.add(wheelItem11);

        WheelItem wheelItem12 = new WheelItem(ResourcesCompat.getColor(getResources(), R.color.purple, null), BitmapFactory.decodeResource(getResources(), R.drawable.coin), "300");
        wheelItemList.add(wheelItem12);

        WheelItem wheelItem13 = new WheelItem(ResourcesCompat.getColor(getResources(), R.color.green, null), BitmapFactory.decodeResource(getResources(), R.drawable.coin), "0");
        wheelItemList.add(wheelItem13);

        WheelItem wheelItem14 = new WheelItem(ResourcesCompat.getColor(getResources(), R.color.red, null), BitmapFactory.decodeResource(getResources(), R.drawable.coin), "500");
        wheelItemList.add(wheelItem14);

        WheelItem wheelItem15 = new WheelItem(ResourcesCompat.getColor(getResources(), R.color.blue, null), BitmapFactory.decodeResource(getResources(), R.drawable.coin), "75");
        wheelItemList.add(wheelItem15);

        WheelItem wheelItem16 = new WheelItem(ResourcesCompat.getColor(getResources(), R.color.purple, null), BitmapFactory.decodeResource(getResources(), R.drawable.coin), "0");
        wheelItemList.add(wheelItem16);

        luckyWheel.addWheelItems(wheelItemList);

        luckyWheel.setLuckyWheelReachTheTarget(new OnLuckyWheelReachTheTarget() {
            @Override
            public void onReachTarget() {
                // Wheel positions are 1-based
                String won = wheelItemList.get(Integer.parseInt(targetSlot) - 1).text;

                if (won.equals("0")) {
                    // Show lose popup
                    showLosePopup();
                } else {
                    // The slot text is parsed as the prize; e.g. a balance of 900 landing on "450"
                    // stores 1350.
                    pointsWon = Integer.parseInt(won);
                    newPoints = initialPoints + pointsWon;
                    // The new total is written before the popup appears; if the write fails, only
                    // a toast shows and the stored balance is unchanged.
                    Boolean checkupdate = DB.updateuserdata(UserName, newPoints);
                    if (checkupdate == true) {
                        // Show congratulations popup
                        showCongratulationsPopup(won);
                    } else {
                        Toast.makeText(Activity_Spin.this, "Try Again!!!", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        Button spin = findViewById(R.id.spin);
        spin.setOnClickListener(v -> spinWheel());



        MobileAds.initialize(this, initializationStatus -> {
            // SDK initialization done
            Log.d("TAG", "AdMob Initialized");
        });
        loadInterstitialAd();

    }


    /**
     * The guards run in order: missing data, then the 2500 cap, then the spin. For example, a
     * balance of 2400 can still spin, and a 250 win makes it 2650, which blocks the next spin once
     * the restart reloads it.
     */
    private void spinWheel() {

        if (initialPoints == null) {
            // No points row, so there is no balance to add a win to.
            Toast.makeText(getApplicationContext(), "NO DATA", Toast.LENGTH_SHORT).show();
        } else if (initialPoints >= 2500) {

            // Inflate the custom dialog layout
            View dialogView = getLayoutInflater().inflate(R.layout.dialog_activate_account, null);

            // Create the dialog
            AlertDialog dialog = new AlertDialog.Builder(this)
                    .setView(dialogView)
                    .setCancelable(true)
                    .create();

            // Find views
            Button shareButton = dialogView.findViewById(R.id.btn_share);

            // Set click listeners for buttons
            shareButton.setOnClickListener(view -> {
                dialog.dismiss(); // Dismiss dialog on share button click


                // Navigate to Activity_Withdraw
                Intent withdrawIntent = new Intent(Activity_Spin.this, Activity_Withdraw.class);
                startActivity(withdrawIntent);
            });

            // Runs on every dismissal, including the one from the share button, so this toast also
            // appears when going to withdrawal.
            dialog.setOnDismissListener(d -> {
                Toast.makeText(Activity_Spin.this, "Your account should be activated to allow cash withdrawal.", Toast.LENGTH_LONG).show();
            });

            // Show the dialog
            dialog.show();
        } else {
            Random random = new Random();
            // A 1-based slot of the wheel, each as likely.
            targetSlot = String.valueOf(random.nextInt(wheelItemList.size()) + 1);
            // nextInt over sixteen items yields 0 to 15, shifted to 1 to 16 to match the wheel's
            // numbering; the string is parsed back for the rotation.
            luckyWheel.rotateWheelTo(Integer.parseInt(targetSlot));
        }
    }

    /**
     * Shows the amount won. Only its continue button restarts the activity and advances the ad
     * counter.
     */
    private void showCongratulationsPopup(String amountWon) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_congratulations);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView congratsMessage = dialog.findViewById(R.id.congratsMessage);
        TextView amountWonView = dialog.findViewById(R.id.amountWon);
        Button continueButton = dialog.findViewById(R.id.continueButton);

        congratsMessage.setText("Congratulations!");
        amountWonView.setText("You earned Ksh " + amountWon);

        continueButton.setOnClickListener(v -> {
            dialog.dismiss();
            // Finishing and relaunching the same intent rebuilds the screen, so onCreate reads the
            // updated balance from the database.
            finish();
            startActivity(getIntent());
            // Increment the ad display counter
            adDisplayCounter++;

            // Show an ad every third time

            if (adDisplayCounter % 3 == 0) {
                // With a saved count of 2, this click makes it 3, and 3 % 3 is 0, so the ad shows;
                // counts 4 and 5 skip it.
                showInterstitialAd();
            }
        });


        dialog.show();
    }

    /**
     * Unlike the win popup, its try-again button shows an interstitial on every use and leaves the
     * counter untouched.
     */
    private void showLosePopup() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_lose);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView loseMessage = dialog.findViewById(R.id.loseMessage);
        Button tryAgainButton = dialog.findViewById(R.id.tryAgainButton);

        loseMessage.setText("Oops!");

        tryAgainButton.setOnClickListener(v -> {
            dialog.dismiss();
            finish();
            startActivity(getIntent());
            showInterstitialAd();

        });

        dialog.show();
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, opens Activity_Home explicitly and finishes this
        // screen.
        Intent i = new Intent(getApplicationContext(), Activity_Home.class);
        startActivity(i);
        finish();
    }

    /**
     * mInterstitialAd is filled only when onAdLoaded runs, and is set to null on failure.
     */
    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this, getString(R.string.interstitial), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;

                        Log.d("TAG", "Interstitial ad loaded.");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        mInterstitialAd = null;
                        Log.e("TAG", "Failed to load interstitial ad: " + loadAdError.getMessage());
                    }
                });
    }
    /**
     * Shows the ad only if one has loaded; the field is left as it is afterwards, and no new load
     * is requested here.
     */
    private void showInterstitialAd() {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(Activity_Spin.this);


        } else {
            Log.d("TAG", "Interstitial ad is not ready yet.");
        }
    }
    // Save the ad display counter when the activity is paused
    @Override
    protected void onPause() {
        super.onPause();

        // Get shared preferences
        SharedPreferences sharedPreferences = getSharedPreferences("AdPrefs", MODE_PRIVATE);

        // Save the ad display counter to shared preferences
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The old instance pauses before a relaunched one resumes, so the count incremented in the
        // continue handler is saved here and picked up by the new instance.
        editor.putInt("adCounter", adDisplayCounter);
        editor.apply();
    }

    // Restore the ad display counter when the activity is resumed
    @Override
    protected void onResume() {
        super.onResume();

        // Get shared preferences
        SharedPreferences sharedPreferences = getSharedPreferences("AdPrefs", MODE_PRIVATE);

        // Retrieve the ad display counter from shared preferences
        adDisplayCounter = sharedPreferences.getInt("adCounter", 0);
    }

}
