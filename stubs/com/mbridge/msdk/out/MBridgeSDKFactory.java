/*
 * Stand-in for the MBridge (Mintegral) SDK, which is not rebuilt here: only the members this app
 * calls. The consent it is given is logged under the tag "MBridge".
 */
package com.mbridge.msdk.out;

import android.content.Context;
import android.util.Log;

public class MBridgeSDKFactory {

    public static class MBridgeSDK {
        public void setConsentStatus(Context context, int status) {
            Log.i("MBridge", "setConsentStatus " + status);
        }
    }

    private static final MBridgeSDK sdk = new MBridgeSDK();

    public static MBridgeSDK getMBridgeSDK() {
        return sdk;
    }
}
