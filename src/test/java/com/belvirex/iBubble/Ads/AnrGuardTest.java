/*
 * Checks that an ANR rate of 4 shuts ads off. AdManager records and reports the rate; after init,
 * mediation becomes 1, the Admob SDK never starts, nothing loads or caches, and a show fails.
 * AdmobAdController itself refuses both loads at level 4 and accepts them again at level 1.
 */
package com.belvirex.iBubble.Ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belvirex.iBubble.Ads.admob.AdmobAdController;
import com.belvirex.iBubble.GameHarness;

import org.junit.Test;

public class AnrGuardTest extends GameHarness {

    @Test
    public void anAnrRateOfFourDisablesAds() {
        assertEquals(0, AdManager.getUserANRRate());
        assertEquals(0, AdManager.getAdMediation());

        // As the SDK's 6 s watchdog reports a user who waited too long.
        AdManager.onUserANRRateDetected(4);
        await("jniAdANRRateDetected 4");
        assertEquals(4, AdManager.getUserANRRate());

        AdManager.staticInit(1, 4, 0, true);
        AdManager.staticPrepareAdVideo(false);
        AdManager.staticPrepareInterstitial(false);
        // Mediation was 0 before init; at this level init switches it to 1.
        assertEquals(1, AdManager.getAdMediation());
        assertFalse(AdManager.staticIsLoadingAdVideo());
        run(1000);
        assertFalse(AdmobAdController.isInitialized());
        assertEquals(0, count("jniAdVideoDidCache 10"));
        assertEquals(0, count("jniAdInterstitialDidCache 10"));
        assertFalse(AdManager.staticShowAdVideo(false, false));
    }

    @Test
    public void levelFourRefusesAdmobLoads() throws Exception {
        AdmobAdController admob = new AdmobAdController();
        // The level is a static field shared by every controller, so the finally block puts back 1
        // to keep later tests unaffected.
        setField(AdmobAdController.class, null, "anrRateLevel", 4);
        try {
            assertFalse(admob.loadRewardedAd(false));
            assertFalse(admob.loadInterstitialAd(false));
            // Long enough for any load that had been started to report ready.
            run(50);
            assertFalse(admob.isRewardedReady());
            assertFalse(admob.isInterstitialReady());
        } finally {
            setField(AdmobAdController.class, null, "anrRateLevel", 1);
        }
        assertTrue(admob.loadRewardedAd(false));
        run(50);
        assertTrue(admob.isRewardedReady());
    }
}
