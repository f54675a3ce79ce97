/*
 * Screen where the user picks between registration and login. Each choice checks for an active
 * network, shows a loading dialog for four seconds, then opens the chosen screen and shows an
 * interstitial ad if one has loaded. Ad loading begins in onCreate right after
 * MobileAds.initialize is called, without waiting for its completion callback. The loaded ad sits
 * in one field, which the show step clears and then refills by loading again. The delayed
 * callbacks check that the window is still attached before touching the dialog or starting an
 * activity.
 */
package com.nordara.roulettegame.spinwheel;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class RegActivity_Login extends AppCompatActivity {

    /**
     * Null before the first load finishes, after a failed load, and after each show.
     */
    private InterstitialAd mInterstitialAd;
    lottiedialogfragment lottie;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_reg);
        // Built once here and reused by both buttons.
        lottie = new lottiedialogfragment(this);

        MobileAds.initialize(this,
                new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {
                       Log.d("TAG","AdMob Initialized");
                    }
                });

        // Started at once so an ad may be ready by the time the four-second wait ends.
        loadInterstitialAd();

    }

    /**
     * Takes a View so it can act as an XML onClick handler; the argument is unused.
     */
    public void goRegister(View view){
        // Check network connection
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        // getActiveNetworkInfo returns null when no network is active, so both cases end with a
        // toast and no navigation.
        if (networkInfo == null || !networkInfo.isConnected()) {
            Toast.makeText(this, "Internet Unavailable!... ", Toast.LENGTH_SHORT).show();
            return;
        }
        lottie.show();
        // A Handler built without a looper uses the current thread's, the main thread here; the
        // wait is a fixed 4000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // If the window was detached during the wait, for example because the user left,
                // the callback neither dismisses nor navigates.
                if (!isViewAttached()) return;
                lottie.dismiss();
                Intent intent = new Intent(RegActivity_Login.this, Activity_Register.class);
                startActivity(intent);

                // Navigation has already happened, so a missing ad only logs and never blocks the
                // next screen.
                showInterstitialAd();
            }
        }, 4000);

    }

    /**
     * Same flow as goRegister, but opens the login screen.
     */
    public void goLogin1(View view){
        // Check network connection
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        if (networkInfo == null || !networkInfo.isConnected()) {
            Toast.makeText(this, "Internet Unavailable!... ", Toast.LENGTH_SHORT).show();
            return;
        }
        lottie.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isViewAttached()) return;
                lottie.dismiss();
                Intent intent = new Intent(RegActivity_Login.this, Activity_Login.class);
                startActivity(intent);

                showInterstitialAd();
            }
        }, 4000);

    }

    /**
     * A null window token means the decor view is no longer attached to a window.
     */
    private boolean isViewAttached() {
        return !(getWindow() == null || getWindow().getDecorView() == null || getWindow().getDecorView().getWindowToken() == null);
    }

    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        // The ad unit ID comes from a string resource; the result arrives asynchronously, so the
        // field may still be null when a button's delay ends.
        InterstitialAd.load(this, getString(R.string.interstitial), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        Log.d("TAG", "Interstitial ad loaded.");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // No retry is scheduled here; the next load happens only after a
                        // successful show.
                        mInterstitialAd = null;
                        Log.e("TAG", "Failed to load interstitial ad: " + loadAdError.getMessage());
                    }
                });
    }

    private void showInterstitialAd() {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
            // An interstitial shows once; load the next for a later tap.
            mInterstitialAd = null;
            loadInterstitialAd();
        } else {
            Log.d("TAG", "Interstitial ad is not ready yet.");
        }
    }

}
