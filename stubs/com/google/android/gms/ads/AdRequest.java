// Stand-in for the Mobile Ads SDK, which no registry here serves: just the members the game calls.
package com.google.android.gms.ads;

public class AdRequest {
    /**
     * This builder has only build(); the SDK's builder also takes keywords and extras.
     */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
