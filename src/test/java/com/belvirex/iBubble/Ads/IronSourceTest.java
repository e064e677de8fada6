/*
 * Checks that mediation 2 puts a single IronSourceAds object into both the video and the
 * interstitial cache, with every event reported with 14. An interstitial and then a video are
 * shown, each giving one show, and the video gives one completion. Calling the test suite leaves
 * caching going, so after the shows both kinds load again and a video is cached.
 */
package com.belvirex.iBubble.Ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.belvirex.iBubble.Ads.admob.IronSourceAds;
import com.belvirex.iBubble.GameHarness;

import org.junit.Test;

public class IronSourceTest extends GameHarness {

    @Test
    public void oneIronSourceServesBothAdKinds() throws Exception {
        AdManager.staticInit(2, 0, 0, true);
        AdManager.staticPrepareInterstitial(false);
        await("jniAdANRRateDetectedIronSource 1");
        await("jniAdVideoDidCache 14");
        await("jniAdInterstitialDidCache 14");
        assertEquals(2, AdManager.getAdMediation());

        VideoAdCache videos = (VideoAdCache) field(AdManager.class, AdManager.sharedInstance(), "m_videoGroup1");
        InterstitialAdCache interstitials = (InterstitialAdCache) field(AdManager.class, AdManager.sharedInstance(), "m_interstitialGroup1");
        assertTrue(videos.cachedVideos.get(0) instanceof IronSourceAds);
        // The same object, not just the same class, serves both ad kinds.
        assertSame(videos.cachedVideos.get(0), interstitials.cachedAds.get(0));

        assertTrue(AdManager.staticShowInterstitial(false, false));
        await("jniAdInterstitialDidDismiss 14");
        assertEquals(1, count("jniAdInterstitialDidShow 14"));

        assertTrue(AdManager.staticShowAdVideo(false, false));
        await("jniAdVideoDidDismiss 14");
        assertEquals(1, count("jniAdVideoDidShow 14"));
        assertEquals(1, count("jniAdVideoCompleted 14"));

        // The test suite has nothing to open in this build; ads carry on.
        AdManager.staticShowIronSourceTestSuite();
        await("jniAdInterstitialDidCache 14");
        run(100);
        // The second video DidCache comes from the reload that followed the shown video.
        assertEquals(2, count("jniAdVideoDidCache 14"));
        assertTrue(AdManager.staticIsAdVideoCached(false));
    }
}
