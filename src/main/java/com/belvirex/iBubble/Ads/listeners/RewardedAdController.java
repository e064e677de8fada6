/*
 * Contract for one rewarded source, matching the interstitial one, plus isExtraSource, which among
 * the Admob controllers is true only for AdmobExtraAdController.
 */
package com.belvirex.iBubble.Ads.listeners;

public interface RewardedAdController {

    public void setRewardedCallbacks(RewardedCallbacks rewardedCallbacks);

    public boolean isRewardedReady();

    public boolean showRewardedAd(boolean mute);

    public boolean loadRewardedAd(boolean mute);

    public boolean isRewardedRequestTimedOut();

    public int getRewardedPriority();

    public boolean isExtraSource();
}
