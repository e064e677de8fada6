/*
 * Contract for one interstitial source: callbacks are registered, loads requested, readiness and
 * request timeout polled, then the ad shown; priority ranks the source.
 */
package com.belvirex.iBubble.Ads.listeners;

public interface InterstitialAdController {

    public void setInterstitialCallbacks(InterstitialCallbacks interstitialCallbacks);

    public boolean isInterstitialReady();

    public boolean showInterstitial(boolean mute);

    public boolean loadInterstitialAd(boolean mute);

    public boolean isInterstitialRequestTimedOut();

    public int getInterstitialPriority();
}
