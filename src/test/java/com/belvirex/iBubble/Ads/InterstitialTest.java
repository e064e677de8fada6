/*
 * Covers interstitials at three levels. Through AdManager, an ad is cached, shown and dismissed,
 * and then reloads on its own, giving a second DidCache. InterstitialAdCache with fakes loads one
 * controller at a time in insertion order and moves to the next when a load fails. A show with
 * nothing ready starts a new load from the first controller. AdmobAdController keeps an ad that
 * loads while another is on screen.
 */
package com.belvirex.iBubble.Ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belvirex.iBubble.Ads.admob.AdmobAdController;
import com.belvirex.iBubble.GameHarness;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Test;

public class InterstitialTest extends GameHarness {

    @Test
    public void anInterstitialIsCachedShownAndReloaded() {
        AdManager.staticInit(1, 0, 0, true);
        AdManager.staticPrepareInterstitial(false);
        await("jniAdInterstitialDidCache 10");

        assertTrue(AdManager.staticShowInterstitial(false, false));
        await("jniAdInterstitialDidDismiss 10");
        run(100);
        assertEquals(1, count("jniAdInterstitialDidShow 10"));
        assertEquals(2, count("jniAdInterstitialDidCache 10"));
    }

    @Test
    public void loadsInTurnAndAShowWithNothingReadyStartsALoad() {
        InterstitialAdCache cache = new InterstitialAdCache();
        FakeAd a = new FakeAd(false), b = new FakeAd(false);
        cache.addAd(a);
        cache.addAd(b);

        cache.loadAds(false);
        assertEquals(1, a.loads);
        assertEquals(0, b.loads);
        // The failure passes the turn to b; a is not retried yet.
        cache.onInterstitialLoadFailed(a);
        assertEquals(1, b.loads);
        b.ready = true;
        cache.onInterstitialLoaded(b);
        assertTrue(cache.hasReadyAd());

        assertTrue(cache.showReadyAd(false));
        assertEquals(1, b.shows);
        // Nothing ready, so the show fails and starts a load from a again, which makes a.loads 2.
        assertFalse(cache.showReadyAd(false));
        assertEquals(2, a.loads);
    }

    @Test
    public void anAdLoadedWhileTheLastIsOnScreenOutlivesItsDismissal() {
        AdmobAdController admob = new AdmobAdController();
        // Feeds the loaded callback directly, with no SDK request behind it.
        admob.onInterstitialLoaded(new InterstitialAd());
        assertTrue(admob.showInterstitial(false));
        assertTrue(admob.loadInterstitialAd(false));
        admob.onInterstitialLoaded(new InterstitialAd());
        // Dismissing the ad that was shown must not clear the one that loaded meanwhile.
        admob.onInterstitialDismissed();
        assertTrue(admob.isInterstitialReady());
    }
}
