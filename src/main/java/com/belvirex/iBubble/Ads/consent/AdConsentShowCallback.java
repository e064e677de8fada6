/*
 * Tells the caller how a consent or privacy options form ended.
 */
package com.belvirex.iBubble.Ads.consent;

public interface AdConsentShowCallback {

    public void onFailed();

    public void onDismissed();
}
