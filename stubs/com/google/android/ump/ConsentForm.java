/*
 * Stand-in for Google's User Messaging Platform (consent service), which is not rebuilt here:
 * only the members this app calls.
 */
package com.google.android.ump;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public class ConsentForm {

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }

    private static final String PARTNERS = "3234.867.2878";

    private final ConsentInformation info;

    ConsentForm(ConsentInformation info) {
        this.info = info;
    }

    /**
     * One dialog, "Consent" or "Do not consent". The choice is stored as the IAB TCF keys, the
     * status becomes OBTAINED and the privacy options form becomes available.
     */
    public void show(Activity activity, final OnConsentFormDismissedListener listener) {
        DialogInterface.OnClickListener choice = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                boolean consent = which == DialogInterface.BUTTON_POSITIVE;
                info.prefs.edit()
                        .putString("IABTCF_TCString", consent ? "stub-tc-consent" : "stub-tc-no-consent")
                        .putString("IABTCF_PurposeConsents", consent ? "1111111111" : "0000000000")
                        .putString("IABTCF_AddtlConsent", consent ? "2~" + PARTNERS + "~dv." : "2~~dv." + PARTNERS)
                        .putInt(ConsentInformation.STATUS, ConsentInformation.ConsentStatus.OBTAINED)
                        .putString(ConsentInformation.OPTIONS, "REQUIRED")
                        .commit();
                listener.onConsentFormDismissed(null);
            }
        };
        new AlertDialog.Builder(activity)
                .setMessage("Consent to personalised ads?")
                .setPositiveButton("Consent", choice)
                .setNegativeButton("Do not consent", choice)
                .setCancelable(false)
                .show();
    }
}
