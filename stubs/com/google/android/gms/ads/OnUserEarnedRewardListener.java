/*
 * Stand-in for Google's AdMob SDK, which is not rebuilt here: only the members this app calls.
 * Results come later, posted on the main looper, as from the real SDK.
 */
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
