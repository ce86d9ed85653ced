// Stand-in for the Google Mobile Ads SDK interface of the same name: the type and amount of a reward.
package com.google.android.gms.ads.reward;

public interface RewardItem {

    String getType();

    int getAmount();
}
