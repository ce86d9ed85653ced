// Stand-in for the Google Mobile Ads SDK class of the same name: ad events with empty defaults.
package com.google.android.gms.ads;

public class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
