// Stand-in for the Mobile Ads SDK, which no registry here serves: just the members the game calls.
package com.google.android.gms.ads;

public class LoadAdError {
    /**
     * This stub carries only a message; the SDK's error also carries a code, a domain and response
     * info.
     */
    private final String message;

    public LoadAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
