/*
 * Stand-in for Google's User Messaging Platform (consent service), which is not rebuilt here:
 * only the members this app calls.
 */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

public class ConsentInformation {

    public interface ConsentStatus {
        int UNKNOWN = 0;
        int NOT_REQUIRED = 1;
        int REQUIRED = 2;
        int OBTAINED = 3;
    }

    public enum PrivacyOptionsRequirementStatus { UNKNOWN, NOT_REQUIRED, REQUIRED }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    // The state lives in the default SharedPreferences, beside the IAB TCF keys the form writes.
    static final String STATUS = "ump_consent_status";
    static final String OPTIONS = "ump_privacy_options";
    static final String FORM = "ump_form_available";

    final SharedPreferences prefs;

    ConsentInformation(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Consent is required only where debug settings put the device in the EEA; a choice already
     * made stays.
     */
    public void requestConsentInfoUpdate(Activity activity, final ConsentRequestParameters params,
                                         final OnConsentInfoUpdateSuccessListener success,
                                         OnConsentInfoUpdateFailureListener failure) {
        // Unlike the real UMP SDK, which asks its server and can call the failure listener, this
        // stub decides from the debug geography alone and never calls failure; without EEA debug
        // settings consent becomes NOT_REQUIRED.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                boolean eea = params.debugSettings != null
                        && params.debugSettings.geography == ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA;
                if (getConsentStatus() != ConsentStatus.OBTAINED) {
                    prefs.edit().putInt(STATUS, eea ? ConsentStatus.REQUIRED : ConsentStatus.NOT_REQUIRED)
                            .putBoolean(FORM, eea).commit();
                }
                success.onConsentInfoUpdateSuccess();
            }
        });
    }

    public int getConsentStatus() {
        return prefs.getInt(STATUS, ConsentStatus.UNKNOWN);
    }

    public boolean isConsentFormAvailable() {
        return prefs.getBoolean(FORM, false);
    }

    public boolean canRequestAds() {
        int status = getConsentStatus();
        return status == ConsentStatus.OBTAINED || status == ConsentStatus.NOT_REQUIRED;
    }

    public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
        return PrivacyOptionsRequirementStatus.valueOf(prefs.getString(OPTIONS, "UNKNOWN"));
    }

    public void reset() {
        prefs.edit().remove(STATUS).remove(OPTIONS).remove(FORM).remove("IABTCF_TCString")
                .remove("IABTCF_PurposeConsents").remove("IABTCF_AddtlConsent").commit();
    }
}
