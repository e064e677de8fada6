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

        // Consent on, but no test device: consent is not required, so ads start at once, no form.
        AdManager.staticInit(1, 0, 0, false);
        await("jniAdANRRateDetected 1");
        assertEquals(0, count("jniAdConsentDidCache"));

        // Pause and resume reach ironSource through AdManager.
        game.pause().resume();
        assertEquals(1, count("IronSource", "onPause"));
        assertEquals(1, count("IronSource", "onResume"));
        game.pause().stop().destroy();
        assertEquals(2, count("IronSource", "onPause"));
    }
}
