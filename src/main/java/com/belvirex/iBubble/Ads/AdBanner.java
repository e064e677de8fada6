package com.belvirex.iBubble.Ads;

import android.app.Activity;
import android.content.Context;

public class AdBanner {

    // No code creates or shows a banner, so these lifecycle forwards have nothing to act on.
    public static void onAdmobInitCompleted() {
    }

    public static void onPause(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onDestroy(Context context) {
    }
}
