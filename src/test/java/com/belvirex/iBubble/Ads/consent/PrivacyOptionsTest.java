/*
 * Follows consent from before init to a later change: a refusal given in the privacy options form
 * reaches the game and each network after a delay, and the consent alert fails once init is done.
 */
package com.belvirex.iBubble.Ads.consent;

import static org.junit.Assert.assertEquals;

import com.belvirex.iBubble.Ads.AdManager;
import com.belvirex.iBubble.GameHarness;

import org.junit.Test;

public class PrivacyOptionsTest extends GameHarness {

    @Test
    public void theUserChangesTheChoiceAndEveryNetworkGetsItLater() {
        // No consent object yet: nothing to show.
        AdManager.staticShowConsentOptionsAlert();
        await("jniAdConsentShowFailed");

        AdManager.staticEnableConsentTestAndAddTestDevice("TEST-DEVICE");
        AdManager.staticInit(1, 0, 0, false);
        await("jniAdConsentDidCache");
        AdManager.staticShowConsentAlert();
        pressConsent();
        await("Fyber", "setGdprConsentString stub-tc-consent");

        AdManager.staticShowConsentOptionsAlert();
        pressDoNotConsent();
        // run steps in 50 ms slices: after 450 ms only the first obtain is logged, and by 550 ms
        // the refusal has reached the game and each network once, so the update lands between
        // those two times.
        run(450);
        assertEquals(1, count("jniAdConsentDidObtain"));
        assertEquals(0, count("UnityAds", "MetaData {gdpr.consent=false}"));
        run(100);
        assertEquals(2, count("jniAdConsentDidObtain"));
        assertEquals(1, count("UnityAds", "MetaData {gdpr.consent=false}"));
        assertEquals(1, count("MBridge", "setConsentStatus 0"));
        assertEquals(1, count("IronSource", "setConsent false"));
        assertEquals(1, count("Fyber", "setGdprConsentString stub-tc-no-consent"));

        // After init the consent alert is not offered.
        AdManager.staticShowConsentAlert();
        run(50);
        assertEquals(2, count("jniAdConsentShowFailed"));
    }
}
