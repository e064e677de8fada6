/*
 * Checks that with forcing turned off, the consent form answers only show calls whose consent flag
 * is set, and that clearing the test consent data drops the accepted consent.
 */
package com.belvirex.iBubble.Ads.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belvirex.iBubble.Ads.AdManager;
import com.belvirex.iBubble.GameHarness;

import org.junit.Test;

public class ConsentToolsTest extends GameHarness {

    @Test
    public void theFormOnlyStandsInForAdsAskedWithIt() {
        AdManager.staticForceAllAdsIncludeConsent(false);
        AdManager.staticEnableConsentTestAndAddTestDevice("TEST-DEVICE");
        AdManager.staticInit(1, 0, 0, false);
        await("jniAdConsentDidCache");
        // Without forcing, the form is not reported as a cached video, so plain shows of either
        // kind return false.
        assertEquals(0, count("jniAdVideoDidCache 0"));
        assertFalse(AdManager.staticShowAdVideo(false, false));
        assertFalse(AdManager.staticShowInterstitial(false, false));

        assertTrue(AdManager.staticShowInterstitial(false, true));
        pressConsent();
        await("jniAdConsentDidObtain");
        // The interstitial that stood in for the form reports its dismissal once, after the
        // choice.
        assertEquals(1, count("jniAdInterstitialDidDismiss 0"));
        assertTrue(AdManager.staticIsConsentObtainedAndAccepted());

        AdManager.staticEnableConsentTestClearConsentInfo();
        assertFalse(AdManager.staticIsConsentObtainedAndAccepted());
        assertFalse(AdManager.staticIsConsentOptionsRequired());
    }
}
