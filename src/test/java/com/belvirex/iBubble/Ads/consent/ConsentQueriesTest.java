/*
 * Tests the consent queries through AdManager and AdConsent's reading of partner ids. With a test
 * device added, init caches a form, so consent reads as required and ready. After Do Not Consent
 * is pressed in the alert, consent reads as obtained and rejected, and the options form is
 * required. Ready-again stays false until ads have started. After that, the form is no longer
 * offered, and each partner is told that consent is absent.
 */
package com.belvirex.iBubble.Ads.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import com.belvirex.iBubble.Ads.AdManager;
import com.belvirex.iBubble.GameHarness;
import com.belvirex.iBubble.iBubble;

import org.junit.Test;

public class ConsentQueriesTest extends GameHarness {

    @Test
    public void theQueriesFollowARejectionMadeInTheAlert() {
        assertTrue(AdManager.staticIsSupportAdConsent());
        AdManager.staticEnableConsentTestAndAddTestDevice("TEST-DEVICE");
        AdManager.staticInit(1, 0, 0, false);
        await("jniAdConsentDidCache");
        assertTrue(AdManager.staticIsConsentRequiredAndReady());
        assertFalse(AdManager.staticIsConsentObtainedAndAccepted());
        assertFalse(AdManager.staticIsConsentObtainedAndRejected());
        assertFalse(AdManager.staticIsConsentOptionsRequired());

        AdManager.staticShowConsentAlert();
        pressDoNotConsent();
        await("jniAdConsentDidObtain");
        assertTrue(AdManager.staticIsConsentObtainedAndRejected());
        assertFalse(AdManager.staticIsConsentObtainedAndAccepted());
        assertTrue(AdManager.staticIsConsentOptionsRequired());
        // False here even though rejection and options-required both hold; AdManager waits until
        // ads have started.
        assertFalse(AdManager.staticIsConsentRejectedAndReadyAgain());

        // Once ads have started: the form is no longer offered, and the rejection can be revisited.
        await("Fyber", "setGdprConsentString stub-tc-no-consent");
        assertFalse(AdManager.staticIsConsentRequiredAndReady());
        assertTrue(AdManager.staticIsConsentRejectedAndReadyAgain());
        assertEquals(1, count("UnityAds", "MetaData {gdpr.consent=false}"));
        assertEquals(1, count("MBridge", "setConsentStatus 0"));
        assertEquals(1, count("IronSource", "setConsent false"));
    }

    @Test
    public void eachAdPartnerIsReadFromTheAdditionalConsentString() {
        // A null callback is enough, because getConsentValue reads only the preferences.
        AdConsent consent = new AdConsent(null);
        PreferenceManager.getDefaultSharedPreferences(iBubble.getActivity()).edit()
                .putString("IABTCF_AddtlConsent", "2~3234.28~dv.867.9").commit();
        assertEquals(1, consent.getConsentValue(3234));
        assertEquals(1, consent.getConsentValue(28));
        assertEquals(2, consent.getConsentValue(867));
        assertEquals(0, consent.getConsentValue(2878));
        // 323 is a prefix of 3234 but not a listed id, so the result is 0.
        assertEquals(0, consent.getConsentValue(323));

        PreferenceManager.getDefaultSharedPreferences(iBubble.getActivity()).edit()
                .remove("IABTCF_AddtlConsent").commit();
        // With the key removed the string reads as empty, so every id gives 0.
        assertEquals(0, consent.getConsentValue(3234));
    }
}
