/*
 * Stand-in for the Fyber (DT Exchange) SDK, which is not rebuilt here: only the members this app
 * calls. The consent string it is given is logged under the tag "Fyber".
 */
package com.fyber.inneractive.sdk.external;

import android.util.Log;

public class InneractiveAdManager {

    public static void setGdprConsentString(String gdprConsentString) {
        Log.i("Fyber", "setGdprConsentString " + gdprConsentString);
    }
}
