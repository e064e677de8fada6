package com.belvirex.iBubble;

/**
 * This app's ad settings. The AdMob IDs are Google's published test ad units.
 */
public class LDJniHelper {

    public static String getDefaultAdmobVideoID() {
        return "ca-app-pub-3940256099942544/5224354917";
    }

    public static String getAdmobVideoIDHigh() {
        return "ca-app-pub-3940256099942544/5224354917";
    }

    public static String getAdmobVideoIDExtra() {
        return "ca-app-pub-3940256099942544/5224354917";
    }

    public static String getDefaultAdmobInterstitialID() {
        return "ca-app-pub-3940256099942544/1033173712";
    }

    public static String getIronSourceAppKey() {
        return "85460dcd";
    }
}
