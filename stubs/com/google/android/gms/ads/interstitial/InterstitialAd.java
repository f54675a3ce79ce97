// Stand-in for the Mobile Ads SDK, which no registry here serves: just the members the game calls.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {
    /** No ad is ever served here: every load fails. */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        // The failure is reported inside load itself, whereas the SDK reports load results later,
        // after a network request.
        callback.onAdFailedToLoad(new LoadAdError("No ad is served: this build uses a stand-in for the ads SDK"));
    }

    public abstract void show(Activity activity);
}
