package com.belvirex.iBubble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.belvirex.iBubble.Ads.AdManager;

import org.junit.Test;

public class StartTest extends GameHarness {

    @Test
    public void startsAsTheGameAndHandsItsLifecycleToAds() {
        iBubble activity = game.get();
        assertSame(activity, iBubble.getActivity());
        assertSame(activity, iBubble.r());
        assertSame(activity, iBubble.getInstance());

        AdManager.staticInit(2, 0, 0, true);
        await("jniAdANRRateDetectedIronSource 1");
        game.pause().resume();
        assertEquals(1, count("IronSource", "onPause"));
        assertEquals(1, count("IronSource", "onResume"));
        game.pause().stop().destroy();
        assertEquals(2, AdManager.getAdMediation());
    }
}
