package com.belvirex.iBubble.Ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belvirex.iBubble.Ads.admob.AdmobAdController;
import com.belvirex.iBubble.Ads.admob.AdmobExtraAdController;
import com.belvirex.iBubble.Ads.admob.AdmobHighAdController;
import com.belvirex.iBubble.GameHarness;

import org.junit.Test;

public class AdmobInitTest extends GameHarness {

    @Test
    public void initStartsAdmobAndReplaysQueuedPrepares() throws Exception {
        AdManager.staticInit(1, 0, 0, true);
        AdManager.staticPrepareInterstitial(false);
        AdManager.staticPrepareAdVideo(false);
        assertTrue(AdManager.staticIsLoadingAdVideo());

        // mediationFill 0: base and high controllers, and the extra one as an extra source.
        VideoAdCache videos = (VideoAdCache) field(AdManager.class, AdManager.sharedInstance(), "m_videoGroup1");
        assertEquals(AdmobAdController.class, videos.cachedVideos.get(0).getClass());
        assertEquals(AdmobHighAdController.class, videos.cachedVideos.get(1).getClass());
        assertEquals(AdmobExtraAdController.class, videos.pendingVideos.get(0).getClass());

        // The SDK starts on its own thread; its callback and the measured ANR level come back.
        until(() -> AdmobAdController.isInitialized() && count("jniAdANRRateDetected 1") == 1);

        // Init completes 500 ms later; the interstitial is replayed first, the video 300 ms after.
        run(450);
        assertEquals(0, count("jniAdInterstitialDidCache 10"));
        run(100);
        assertEquals(1, count("jniAdInterstitialDidCache 10"));
        assertEquals(0, count("jniAdVideoDidCache 10"));
        run(300);
        assertEquals(2, count("jniAdVideoDidCache 10"));
    }
}
