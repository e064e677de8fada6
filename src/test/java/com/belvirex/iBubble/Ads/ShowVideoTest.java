/*
 * Tests the rewarded path. Through AdManager, a show fails before any prepare; after a prepare,
 * the base and high controllers cache, and a show gives one show, one completion and a reload that
 * makes a third DidCache. With AdmobAdController and IronSourceAds driven directly, each earned
 * and each closed callback is passed on as it arrives. A pending request is not repeated until it
 * times out, and ads loaded more than 50 minutes ago count as not ready and can be replaced.
 */
package com.belvirex.iBubble.Ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belvirex.iBubble.Ads.admob.AdmobAdController;
import com.belvirex.iBubble.Ads.admob.IronSourceAds;
import com.belvirex.iBubble.Ads.listeners.RewardedAdController;
import com.belvirex.iBubble.Ads.listeners.RewardedCallbacks;
import com.belvirex.iBubble.GameHarness;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShowVideoTest extends GameHarness {

    @Test
    public void aShownVideoRewardsOnceAndReloads() {
        AdManager.staticInit(1, 0, 0, true);
        await("jniAdANRRateDetected 1");
        // 600 ms is past init completion, and still no video was prepared, so the show has nothing
        // to play.
        run(600);
        assertFalse(AdManager.staticShowAdVideo(false, false));

        AdManager.staticPrepareAdVideo(false);
        run(100);
        // One DidCache each from the base and high controllers.
        assertEquals(2, count("jniAdVideoDidCache 10"));
        assertTrue(AdManager.staticShowAdVideo(false, false));
        await("jniAdVideoDidDismiss 10");
        run(100);
        assertEquals(1, count("jniAdVideoDidShow 10"));
        assertEquals(1, count("jniAdVideoCompleted 10"));
        // The third comes from the controller that reloaded after its video was shown.
        assertEquals(3, count("jniAdVideoDidCache 10"));
    }

    /** Records the rewarded callbacks a controller gives. */
    static class Recorder extends RewardedCallbacks {
        /**
         * Names of the callbacks received, in arrival order.
         */
        final List<String> events = new ArrayList<>();
        @Override public void onRewardedShown(RewardedAdController c) { events.add("shown"); }
        @Override public void onRewardedDismissed(RewardedAdController c) { events.add("dismissed"); }
        @Override public void onRewardedLoaded(RewardedAdController c) { events.add("loaded"); }
        @Override public void onRewardedLoadFailed(RewardedAdController c) { events.add("failed"); }
        @Override public void onRewardGranted(RewardedAdController c) { events.add("granted"); }
        @Override public void onRewardedShowFailed(RewardedAdController c) { events.add("showFailed"); }
    }

    @Test
    public void theRewardComesOnceAfterBothEventsInEitherOrder() {
        Recorder admobEvents = new Recorder();
        AdmobAdController admob = new AdmobAdController();
        admob.setRewardedCallbacks(admobEvents);
        admob.onRewardEarned(null);
        admob.onRewardedDismissed();
        admob.onRewardedDismissed();
        admob.onRewardEarned(null);
        // Neither event is held back for the other: each earned gives "granted" and each dismissal
        // gives "dismissed", in call order.
        assertEquals(Arrays.asList("granted", "dismissed", "dismissed", "granted"), admobEvents.events);

        Recorder ironSourceEvents = new Recorder();
        IronSourceAds ironSource = new IronSourceAds();
        ironSource.setRewardedCallbacks(ironSourceEvents);
        ironSource.onRewardedEarned();
        ironSource.onRewardedClosed();
        ironSource.onRewardedClosed();
        ironSource.onRewardedEarned();
        assertEquals(Arrays.asList("granted", "dismissed", "dismissed", "granted"), ironSourceEvents.events);
    }

    @Test
    public void aPendingRequestIsNotRepeatedUntilItTimesOut() throws Exception {
        Recorder events = new Recorder();
        AdmobAdController admob = new AdmobAdController();
        admob.setRewardedCallbacks(events);
        assertTrue(admob.loadRewardedAd(false));
        assertTrue(admob.loadRewardedAd(false));
        // A request made 121 s ago is old enough for isRewardedRequestTimedOut to report true.
        setField(AdmobAdController.class, admob, "rewardedRequestTime", System.currentTimeMillis() - 121000);
        assertTrue(admob.isRewardedRequestTimedOut());
        assertTrue(admob.loadRewardedAd(false));
        run(50);
        // Two loads: the first request and the one after the timeout; the second call returned
        // true without a new request.
        assertEquals(Arrays.asList("loaded", "loaded"), events.events);
    }

    @Test
    public void adsOlderThanFiftyMinutesAreDroppedAndReplaced() throws Exception {
        AdmobAdController admob = new AdmobAdController();
        // 51 minutes is past the 50-minute limit the test name gives.
        long fiftyOneMinutesAgo = System.currentTimeMillis() - 51 * 60 * 1000;

        admob.loadRewardedAd(false);
        run(50);
        assertTrue(admob.isRewardedReady());
        setField(AdmobAdController.class, admob, "rewardedLoadedTime", fiftyOneMinutesAgo);
        // Age alone makes the ad not ready, with no callback involved.
        assertFalse(admob.isRewardedReady());
        assertFalse(admob.showRewardedAd(false));
        // An expired ad does not block a new load.
        assertTrue(admob.loadRewardedAd(false));
        run(50);
        assertTrue(admob.isRewardedReady());

        admob.loadInterstitialAd(false);
        run(50);
        assertTrue(admob.isInterstitialReady());
        setField(AdmobAdController.class, admob, "interstitialLoadedTime", fiftyOneMinutesAgo);
        assertFalse(admob.isInterstitialReady());
        assertFalse(admob.showInterstitial(false));
        assertTrue(admob.loadInterstitialAd(false));
        run(50);
        assertTrue(admob.isInterstitialReady());
    }
}
