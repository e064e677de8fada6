/*
 * Logs ad revenue to analytics through FirebaseManager and keeps a small running revenue total in
 * shared preferences. There are two entry points. logAdValue takes Google Mobile Ads AdValue
 * callbacks and logImpression takes ironSource impression data. Each logs a per-impression
 * "Ad_Impression_Revenue" event, then adds that revenue to the float stored under
 * "TaichiTroasCache". Once that total reaches 0.01, it is sent as a "Total_Ads_Revenue_001" event
 * and the stored value goes back to zero; below that, the larger total is written back to wait for
 * more. The preferences and their editor are static fields, opened lazily by initPrefs and shared
 * by both entry points.
 */
package com.belvirex.iBubble.Ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdValue;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.belvirex.iBubble.Analysis.Firebase.FirebaseManager;
import com.belvirex.iBubble.iBubble;

public class AdRevenueTracker {

    /**
     * Stays null until initPrefs succeeds. While null, events are still logged, but each
     * impression is compared to the threshold on its own and nothing is stored.
     */
    private static SharedPreferences cachePrefs = null;
    private static SharedPreferences.Editor cacheEditor = null;

    /**
     * Runs again on every call while cachePrefs is still null, so a failed open is retried on the
     * next impression.
     */
    private static void initPrefs() {
        //init prefs
        if (cachePrefs == null) {
            try {
                // The preferences file is named the same as the single key stored in it.
                cachePrefs = iBubble.getInstance().getApplicationContext().getSharedPreferences("TaichiTroasCache", Context.MODE_PRIVATE);
                cacheEditor = cachePrefs.edit();
            } catch (Exception ignored) {
            }
        }
    }

    public static void logAdValue(@NonNull AdValue adValue) {

        initPrefs();

        try {
            Bundle params = new Bundle();

            //1e6 micro units is equal to one display unit of the currency.
            long microValue = adValue.getValueMicros();
            // For example, 12500 micros becomes 0.0125.
            double impressionRevenue = ((double)microValue) / (1000000);
            params.putDouble("value", impressionRevenue);
            params.putString("currency", "USD");

            int precisionType = adValue.getPrecisionType();
            // Any precision code outside 0 to 3 is reported as "Invalid".
            String precisionName = "Invalid";
            switch (precisionType)
            {
                case 0:
                    precisionName = "UNKNOWN";
                    break;
                case 1:
                    precisionName = "ESTIMATED";
                    break;
                case 2:
                    precisionName = "PUBLISHER_PROVIDED";
                    break;
                case 3:
                    precisionName = "PRECISE";
                    break;
            }
            params.putString("precisionType", precisionName);
            // Logged before the zero check below, so impressions worth nothing still produce this
            // event.
            FirebaseManager.sharedInstance().logEvent("Ad_Impression_Revenue", params);

            //cache for Taichi
            if (microValue == 0) return;

            // Impressions with zero micros have already returned, so they never read or rewrite
            // the stored total.
            float currentCache = 0f;

            if (cachePrefs != null) {
                currentCache = cachePrefs.getFloat("TaichiTroasCache", 0f);
            }

            //check if update is required
            currentCache += impressionRevenue;

            // For example, a stored 0.006 plus 0.0045 gives 0.0105, which is logged, and the store
            // is reset. A stored 0.006 plus 0.003 gives 0.009, which is written back.
            if(currentCache >= 0.01) {
                //call for tracking
                params = new Bundle();
                params.putDouble("value", currentCache);
                params.putString("currency", "USD");
                FirebaseManager.sharedInstance().logEvent("Total_Ads_Revenue_001", params);

                //reset cache
                if(cacheEditor != null) {
                    cacheEditor.putFloat("TaichiTroasCache", 0f);
                }
            }
            else {
                //continue to cache
                if(cacheEditor != null) {
                    cacheEditor.putFloat("TaichiTroasCache", currentCache);
                }
            }

            try {
                if (cacheEditor != null) {

                    // The put above only stages the value; commit writes it synchronously before
                    // the method returns.
                    cacheEditor.commit();
                }
            }
            catch (Exception ignored)
            {

            }

        } catch (Exception ignore) {
        }
    }

    /**
     * The ironSource path also logs an "ad_impression" event. Network, ad unit and instance name
     * are added only when non-null. Precision is always sent as "UNKNOWN". Unlike logAdValue, zero
     * revenue does not return early, so it simply rewrites the unchanged total.
     */
    public static void logImpression(ImpressionData impressionData) {
        if (impressionData == null) return;

        //init cache prefs
        initPrefs();

        double impressionRevenue = 0;
        float currentCache = 0f;

        try {
            impressionRevenue = impressionData.getRevenue();

            Bundle params = new Bundle();
            params.putString("ad_platform", "ironSource");
            String ad_source = impressionData.getAdNetwork();
            if (ad_source != null) params.putString("ad_source", ad_source);

            String ad_format = impressionData.getAdUnit();
            if (ad_format != null) params.putString("ad_format", ad_format);

            String ad_instanceName = impressionData.getInstanceName();
            if (ad_instanceName != null) params.putString("ad_unit_name", ad_instanceName);

            params.putString("currency", "USD");
            params.putDouble("value", impressionRevenue);

            FirebaseManager.sharedInstance().logEvent("ad_impression", params);

            params = new Bundle();
            params.putDouble("value", impressionRevenue);
            params.putString("currency", "USD");
            params.putString("precisionType", "UNKNOWN");
            FirebaseManager.sharedInstance().logEvent("Ad_Impression_Revenue", params);

            //get current cache
            if (cachePrefs != null)
                currentCache = cachePrefs.getFloat("TaichiTroasCache", 0f);
        } catch (Exception ignore) {
            // Any failure while reading the data, logging or reading the store ends the call here,
            // before the stored total is changed.
            return;
        }

        //cache for Taichi
        try {
            // For example, a stored 0.0099 plus revenue 0.0002 gives 0.0101, which triggers the
            // total event and a reset to zero.
            currentCache += impressionRevenue;

            if(currentCache >= 0.01) {
                //call for tracking
                Bundle params = new Bundle();
                params.putDouble("value", currentCache);
                params.putString("currency", "USD");
                FirebaseManager.sharedInstance().logEvent("Total_Ads_Revenue_001", params);

                //reset cache
                if(cacheEditor != null) {
                    cacheEditor.putFloat("TaichiTroasCache", 0f);
                }
            }
            else {
                //continue to cache
                if (cacheEditor != null) {
                    cacheEditor.putFloat("TaichiTroasCache", currentCache);
                }
            }

            try {
                if (cacheEditor != null) {

                    cacheEditor.commit();
                }
            }
            catch (Exception ignored)
            {

            }
        } catch (Exception ignore) {
        }
    }
}
