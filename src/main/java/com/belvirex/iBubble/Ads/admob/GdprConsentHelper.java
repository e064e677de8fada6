/*
 * Passes a GDPR consent string to InneractiveAdManager, skipping the call when the string is null
 * or empty.
 */
package com.belvirex.iBubble.Ads.admob;

import android.text.TextUtils;

import com.fyber.inneractive.sdk.external.InneractiveAdManager;

public class GdprConsentHelper {
    public static void setGdprConsent(String gdprConsentString) {
        if (TextUtils.isEmpty(gdprConsentString)) {
            return;
        }
        InneractiveAdManager.setGdprConsentString(gdprConsentString);
    }
}
