// Stand-in for the Google Mobile Ads SDK class of the same name: no video ever loads, so none plays or rewards.
package com.google.android.gms.ads.reward;

public class RewardedVideoAd {

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
