/*
 * Receives AdConsent's notices that a form is cached and that ads may start.
 */
package com.belvirex.iBubble.Ads.consent;

public interface AdConsentCallback {

    public void onConsentFormCached();

    public void onInitRequested();
}
