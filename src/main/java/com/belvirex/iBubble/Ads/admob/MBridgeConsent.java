/*
 * Passes a consent choice to the MBridge SDK: 1 sets status 1, 2 sets status 0, and any other
 * value changes nothing.
 */
package com.belvirex.iBubble.Ads.admob;

import com.belvirex.iBubble.iBubble;
import com.mbridge.msdk.out.MBridgeSDKFactory;

public class MBridgeConsent {
    public static void setConsent(int consent){
        if(consent == 1) {
            // Consent
            MBridgeSDKFactory.getMBridgeSDK().setConsentStatus(iBubble.getActivity(), 1);
        } else if(consent == 2) {
            // Not consent
            MBridgeSDKFactory.getMBridgeSDK().setConsentStatus(iBubble.getActivity(), 0);
        }
    }
}
