// Stand-in for the ad SDK's banner sizes: only the size the app asks for.
package com.facebook.ads;

public class AdSize {

    /**
     * Carries no width or height here, unlike the SDK's BANNER_HEIGHT_50.
     */
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();

    private AdSize() {
    }
}
