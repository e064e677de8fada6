/*
 * Checks that mediationFill 1, the third argument, builds video group 1 from two separate
 * AdmobAdController instances and leaves no extra sources pending. Preparing a video then caches
 * both controllers, and each reports DidCache with 10.
 */
package com.belvirex.iBubble.Ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.belvirex.iBubble.Ads.admob.AdmobAdController;
import com.belvirex.iBubble.GameHarness;

import org.junit.Test;

public class AdmobFillTest extends GameHarness {

    @Test
    public void anotherFillGivesTwoBaseVideoControllers() throws Exception {
        AdManager.staticInit(1, 0, 1, true);
        VideoAdCache videos = (VideoAdCache) field(AdManager.class, AdManager.sharedInstance(), "m_videoGroup1");
        assertEquals(2, videos.cachedVideos.size());
        assertTrue(videos.pendingVideos.isEmpty());
        assertEquals(AdmobAdController.class, videos.cachedVideos.get(0).getClass());
        assertEquals(AdmobAdController.class, videos.cachedVideos.get(1).getClass());
        assertNotSame(videos.cachedVideos.get(0), videos.cachedVideos.get(1));

        AdManager.staticPrepareAdVideo(false);
        await("jniAdANRRateDetected 1");
        await("jniAdVideoDidCache 10");
        // The extra 100 ms leaves the second controller time to report its cache before the count
        // is checked.
        run(100);
        assertEquals(2, count("jniAdVideoDidCache 10"));
    }
}
