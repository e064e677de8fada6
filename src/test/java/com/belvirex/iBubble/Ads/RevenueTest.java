/*
 * Checks revenue logging to Firebase, read back from the FirebaseAnalytics log lines. A shown
 * AdMob video logs an ESTIMATED USD impression worth 0.0025. AdValue amounts are in micros;
 * per-impression values are summed, and once the sum reaches 0.01 a Total_Ads_Revenue_001 event
 * logs it and the sum starts again. ironSource impression data also logs an ad_impression event
 * and adds its value in currency units.
 */
package com.belvirex.iBubble.Ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belvirex.iBubble.GameHarness;
import com.google.android.gms.ads.AdValue;
import com.ironsource.mediationsdk.impressionData.ImpressionData;

import org.junit.Test;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RevenueTest extends GameHarness {

    /**
     * Counts the Firebase log lines that start with the prefix.
     */
    private static int events(String prefix) {
        int n = 0;
        for (String m : logs("FirebaseAnalytics")) if (m.startsWith(prefix)) n++;
        return n;
    }

    /**
     * The latest matching line, or null when there is none.
     */
    private static String last(String prefix) {
        String found = null;
        for (String m : logs("FirebaseAnalytics")) if (m.startsWith(prefix)) found = m;
        return found;
    }

    private static double value(String event) {
        // The pattern accepts a sign, a decimal point and an E exponent, so both plain and
        // scientific notation parse.
        Matcher m = Pattern.compile("value=([-0-9.E]+)").matcher(event);
        assertTrue(event, m.find());
        return Double.parseDouble(m.group(1));
    }

    @Test
    public void aShownAdsPaidEventReachesFirebase() {
        AdManager.staticInit(1, 0, 0, true);
        AdManager.staticPrepareAdVideo(false);
        await("jniAdVideoDidCache 10");
        AdManager.staticShowAdVideo(false, false);
        await("jniAdVideoDidDismiss 10");

        String event = last("Ad_Impression_Revenue ");
        assertTrue(event, event.contains("precisionType=ESTIMATED") && event.contains("currency=USD"));
        assertEquals(0.0025, value(event), 1e-9);
    }

    @Test
    public void revenueIsSummedUntilItReachesOneCent() {
        // Whatever an earlier test left, this reaches 0.01: the total is logged and the sum reset.
        AdRevenueTracker.logAdValue(new AdValue(3, 20000));
        assertEquals(1, events("Total_Ads_Revenue_001 "));

        // 6000 micros is 0.006, which leaves the sum below 0.01, so no total is logged yet.
        AdRevenueTracker.logAdValue(new AdValue(3, 6000));
        assertTrue(last("Ad_Impression_Revenue ").contains("precisionType=PRECISE"));
        // Precision code 7 is reported as Invalid; its zero value leaves the sum at 0.006.
        AdRevenueTracker.logAdValue(new AdValue(7, 0));
        assertTrue(last("Ad_Impression_Revenue ").contains("precisionType=Invalid"));
        assertEquals(1, events("Total_Ads_Revenue_001 "));

        // 0.006 plus 0.005 gives 0.011, which reaches the threshold and logs the second total.
        AdRevenueTracker.logImpression(new ImpressionData("ironSource", "rewarded_video", "Bidding", 0.005));
        String impression = last("ad_impression ");
        assertTrue(impression, impression.contains("ad_platform=ironSource") && impression.contains("ad_format=rewarded_video")
                && impression.contains("ad_unit_name=Bidding") && impression.contains("value=0.005"));
        assertTrue(last("Ad_Impression_Revenue ").contains("precisionType=UNKNOWN"));
        assertEquals(2, events("Total_Ads_Revenue_001 "));
        assertEquals(0.011, value(last("Total_Ads_Revenue_001 ")), 1e-6);
    }
}
