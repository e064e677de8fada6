/*
 * Receives an interstitial source's load, load-failure, show and dismissal events; each method
 * gets the controller that raised it, so one instance can serve several sources.
 */
package com.belvirex.iBubble.Ads.listeners;

public abstract class InterstitialCallbacks {

    public abstract void onInterstitialShown(InterstitialAdController controller);

    public abstract void onInterstitialDismissed(InterstitialAdController controller);

    public abstract void onInterstitialLoaded(InterstitialAdController controller);

    public abstract void onInterstitialLoadFailed(InterstitialAdController controller);
}
