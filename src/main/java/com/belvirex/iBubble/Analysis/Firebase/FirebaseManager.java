/*
 * Lazily created singleton that sends named events with their parameters to Firebase Analytics.
 * Each call looks up the analytics instance through the activity's application context, so the
 * activity must already be created.
 */
package com.belvirex.iBubble.Analysis.Firebase;

import android.os.Bundle;

import com.belvirex.iBubble.iBubble;
import com.google.firebase.analytics.FirebaseAnalytics;

public class FirebaseManager {

    private static FirebaseManager instance = null;

    public static synchronized FirebaseManager sharedInstance() {
        if (instance == null) {
            instance = new FirebaseManager();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        FirebaseAnalytics.getInstance(iBubble.getInstance().getApplicationContext()).logEvent(name, params);
    }
}
