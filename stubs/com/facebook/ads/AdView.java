// Stand-in for the ad SDK's banner view: the ad service can't be had here, so this is a blank view
// and loadAd() fetches nothing. Only the members the app calls are present.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    /**
     * Requests nothing and notifies no listener, unlike the SDK, which fetches a banner.
     */
    public void loadAd() {
    }
}
