/*
 * Tests how videos are prepared. A prepare made right after init reports loading and ends with
 * both regular controllers cached. Directly on VideoAdCache: regular controllers load one at a
 * time in order, and extra sources are skipped while a regular video is ready. After a failure,
 * the next regular load waits about 1 s and the extra source about 15 s. A total failure reports
 * DidCacheFailed, and a timed-out request gives way to the next controller.
 */
package com.belvirex.iBubble.Ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belvirex.iBubble.GameHarness;

import org.junit.Test;

public class PrepareVideoTest extends GameHarness {

    @Test
    public void aVideoPreparedBeforeInitIsCachedAfterIt() {
        AdManager.staticInit(1, 0, 0, true);
        AdManager.staticPrepareAdVideo(true);
        assertTrue(AdManager.staticIsLoadingAdVideo());
        assertFalse(AdManager.staticIsAdVideoCached(false));

        await("jniAdVideoDidCache 10");
        run(100);
        assertEquals(2, count("jniAdVideoDidCache 10"));
        assertTrue(AdManager.staticIsAdVideoCached(false));
        assertFalse(AdManager.staticIsLoadingAdVideo());
    }

    @Test
    public void loadsOneAtATimeAndSkipsExtraSourcesWhileARegularVideoIsReady() {
        VideoAdCache cache = new VideoAdCache();
        // The extra source is added first but is still not loaded, because regular controllers
        // take precedence.
        FakeAd extra = new FakeAd(true), a = new FakeAd(false), b = new FakeAd(false);
        cache.addVideo(extra);
        cache.addVideo(a);
        cache.addVideo(b);

        cache.loadVideos(false);
        assertEquals(1, a.loads);
        assertEquals(0, b.loads);
        assertTrue(cache.isLoading());
        a.ready = true;
        cache.onRewardedLoaded(a);
        assertEquals(1, b.loads);
        b.ready = true;
        cache.onRewardedLoaded(b);
        assertEquals(0, extra.loads);
        // Both regular videos are ready, so no load is left running and the extra source is never
        // tried.
        assertFalse(cache.isLoading());
    }

    @Test
    public void aFailedLoadStartsTheNextOneLaterAndAllFailedIsReported() {
        VideoAdCache cache = new VideoAdCache();
        FakeAd a = new FakeAd(false), b = new FakeAd(false), extra = new FakeAd(true);
        cache.addVideo(a);
        cache.addVideo(b);
        cache.addVideo(extra);

        cache.loadVideos(false);
        cache.onRewardedLoadFailed(a);
        // Nothing at 900 ms but a load by 1100 ms, so the retry delay lies between those two.
        run(900);
        assertEquals(0, b.loads);
        run(200);
        assertEquals(1, b.loads);

        cache.onRewardedLoadFailed(b);
        // The extra source waits longer: nothing at 14.9 s, a load by 15.1 s.
        run(14900);
        assertEquals(0, extra.loads);
        run(200);
        assertEquals(1, extra.loads);

        cache.onRewardedLoadFailed(extra);
        run(50);
        assertEquals(1, count("jniAdVideoDidCacheFailed"));
    }

    @Test
    public void aTimedOutLoadGivesWayToTheNext() {
        VideoAdCache cache = new VideoAdCache();
        FakeAd a = new FakeAd(false), b = new FakeAd(false);
        cache.addVideo(a);
        cache.addVideo(b);

        cache.loadVideos(false);
        // A repeat call while a's request is pending and not timed out starts nothing new.
        cache.loadVideos(false);
        assertEquals(1, a.loads);
        assertEquals(0, b.loads);
        a.timedOut = true;
        // Once a reports a timeout, the turn passes to b.
        cache.loadVideos(false);
        assertEquals(1, b.loads);
    }
}
