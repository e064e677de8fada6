/*
 * Controller driven by hand in the cache tests. A load only counts calls and never becomes ready
 * by itself: the test sets ready or timedOut and calls the cache's listener methods directly,
 * since the callbacks given to the controller are ignored. A show succeeds only while ready, uses
 * up that readiness and counts the show. Extra sources report priority 2 and regular ones priority
 * 1.
 */
package com.belvirex.iBubble.Ads;

import com.belvirex.iBubble.Ads.listeners.InterstitialAdController;
import com.belvirex.iBubble.Ads.listeners.InterstitialCallbacks;
import com.belvirex.iBubble.Ads.listeners.RewardedAdController;
import com.belvirex.iBubble.Ads.listeners.RewardedCallbacks;

/** A controller the tests drive by hand, to check the caches' rules. */
class FakeAd implements InterstitialAdController, RewardedAdController {

    final boolean extra;
    boolean ready = false;
    boolean timedOut = false;
    /**
     * Shared by both ad kinds, so a test checks one kind per instance.
     */
    int loads = 0;
    int shows = 0;

    FakeAd(boolean extra) {
        this.extra = extra;
    }

    @Override public void setInterstitialCallbacks(InterstitialCallbacks callbacks) {}
    @Override public void setRewardedCallbacks(RewardedCallbacks callbacks) {}
    @Override public boolean isInterstitialReady() { return ready; }
    @Override public boolean isRewardedReady() { return ready; }
    @Override public boolean isInterstitialRequestTimedOut() { return timedOut; }
    @Override public boolean isRewardedRequestTimedOut() { return timedOut; }
    @Override public int getInterstitialPriority() { return extra ? 2 : 1; }
    @Override public int getRewardedPriority() { return extra ? 2 : 1; }
    @Override public boolean isExtraSource() { return extra; }

    @Override public boolean loadInterstitialAd(boolean mute) { return load(); }
    @Override public boolean loadRewardedAd(boolean mute) { return load(); }
    @Override public boolean showInterstitial(boolean mute) { return show(); }
    @Override public boolean showRewardedAd(boolean mute) { return show(); }

    private boolean load() {
        loads++;
        return true;
    }

    private boolean show() {
        // A second show fails until the test marks the ad ready again.
        if (!ready) return false;
        ready = false;
        shows++;
        return true;
    }
}
