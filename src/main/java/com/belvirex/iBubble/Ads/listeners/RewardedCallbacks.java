/*
 * Receives a rewarded source's events, passing the controller each time. onRewardGranted is
 * separate from onRewardedDismissed, and AdmobAdController sends it once both the reward and the
 * dismissal have arrived.
 */
package com.belvirex.iBubble.Ads.listeners;

public abstract class RewardedCallbacks {

    public abstract void onRewardedShown(RewardedAdController controller);

    public abstract void onRewardedDismissed(RewardedAdController controller);

    public abstract void onRewardedLoaded(RewardedAdController controller);

    public abstract void onRewardedLoadFailed(RewardedAdController controller);

    public abstract void onRewardGranted(RewardedAdController controller);

    public abstract void onRewardedShowFailed(RewardedAdController controller);
}
