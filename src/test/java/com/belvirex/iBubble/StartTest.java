package com.belvirex.iBubble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Context;

import com.belvirex.iBubble.Ads.AdManager;
import com.belvirex.iBubble.Ads.listeners.AdLifecycleListener;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StartTest extends GameHarness {

    @Test
    @SuppressWarnings("unchecked")
    public void startsAsTheGameAndHandsItsLifecycleToAds() throws Exception {
        iBubble activity = game.get();
        assertSame(activity, iBubble.getActivity());
        assertSame(activity, iBubble.getInstance());

        // Consent on, but no test device: consent is not required, so ads start at once, no form.
        AdManager.staticInit(1, 0, 0, false);
        await("jniAdANRRateDetected 1");
        assertEquals(0, count("jniAdConsentDidCache"));

        // Pause and resume reach ironSource through AdManager.
        game.pause().resume();
        assertEquals(1, count("IronSource", "onPause"));
        assertEquals(1, count("IronSource", "onResume"));

        // Destroy releases each ad listener; it does not set any up again.
        final List<String> heard = new ArrayList<>();
        ((List<AdLifecycleListener>) field(AdManager.class, AdManager.sharedInstance(), "m_allSupportAds")).add(new AdLifecycleListener() {
            public void initialize(Context context) { heard.add("initialize"); }
            public void onResume(Activity activity) {}
            public void onPause(Activity activity) {}
            public void onDestroy(Context context) { heard.add("onDestroy"); }
        });
        game.pause().stop().destroy();
        assertEquals(2, count("IronSource", "onPause"));
        assertEquals(Collections.singletonList("onDestroy"), heard);
    }
}
