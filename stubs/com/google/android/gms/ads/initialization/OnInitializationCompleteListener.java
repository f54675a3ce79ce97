// Stand-in for the Mobile Ads SDK, which no registry here serves: just the members the game calls.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
