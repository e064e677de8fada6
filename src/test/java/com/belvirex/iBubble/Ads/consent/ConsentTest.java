/*
 * Shows a consent form in place of a rewarded video for a test device that needs consent, then
 * checks that consenting starts ads and reaches each network, reading progress from the jni and
 * network log tags.
 */
package com.belvirex.iBubble.Ads.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belvirex.iBubble.Ads.AdManager;
import com.belvirex.iBubble.GameHarness;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

public class ConsentTest extends GameHarness {

    @Test
    public void theFormShownAsAVideoGivesConsentToEveryNetwork() {
        AdManager.staticEnableConsentTestAndAddTestDevice("TEST-DEVICE");
        AdManager.staticInit(1, 0, 0, false);
        await("jniAdConsentDidCache");
        // Before ads start (no jniAdANRRateDetected 1 yet), the cached form is reported once as a
        // video and once as an interstitial.
        assertEquals(1, count("jniAdVideoDidCache 0"));
        assertEquals(1, count("jniAdInterstitialDidCache 0"));
        assertTrue(AdManager.staticIsConsentRequiredAndReady());
        assertEquals(0, count("jniAdANRRateDetected 1"));

        assertTrue(AdManager.staticShowAdVideo(false, true));
        await("jniAdVideoDidShow 0");
        pressConsent();
        await("jniAdConsentDidObtain");
        // indexOfSubList needs these three messages adjacent and in this order, so the video
        // completes and is dismissed before consent is reported obtained.
        assertTrue(Collections.indexOfSubList(logs("jni"),
                Arrays.asList("jniAdVideoCompleted 0", "jniAdVideoDidDismiss 0", "jniAdConsentDidObtain")) >= 0);

        // Ads start, and each network gets the choice.
        await("jniAdANRRateDetected 1");
        await("Fyber", "setGdprConsentString stub-tc-consent");
        assertEquals(1, count("UnityAds", "MetaData {gdpr.consent=true}"));
        assertEquals(1, count("MBridge", "setConsentStatus 1"));
        assertEquals(1, count("IronSource", "setConsent true"));
    }
}
