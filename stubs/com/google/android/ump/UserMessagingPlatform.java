/*
 * Stand-in for Google's User Messaging Platform (consent service), which is not rebuilt here:
 * only the members this app calls.
 */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UserMessagingPlatform {

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation(context);
    }

    /**
     * Unlike the real SDK, no form is fetched from a server: the load succeeds only if the stored
     * form flag is set, which requestConsentInfoUpdate does for EEA debug settings.
     */
    public static void loadConsentForm(Context context, final OnConsentFormLoadSuccessListener success,
                                       final OnConsentFormLoadFailureListener failure) {
        final ConsentInformation info = new ConsentInformation(context);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (info.isConsentFormAvailable()) {
                    success.onConsentFormLoadSuccess(new ConsentForm(info));
                } else {
                    failure.onConsentFormLoadFailure(new FormError(1, "No available form can be built."));
                }
            }
        });
    }

    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        ConsentInformation info = new ConsentInformation(activity);
        if (info.getPrivacyOptionsRequirementStatus() != ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) {
            listener.onConsentFormDismissed(new FormError(3, "Privacy options form is not required."));
            return;
        }
        new ConsentForm(info).show(activity, listener);
    }
}
