// Stand-in for the Mobile Ads SDK, which no registry here serves: just the members the game calls.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    /** Reports at once that the stand-in is ready. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // The SDK calls the listener later, once its adapters have started.
        listener.onInitializationComplete(new InitializationStatus());
    }
}
