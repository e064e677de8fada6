/*
 * Stand-in for Google's AdMob SDK, which is not rebuilt here: only the members this app calls.
 * Results come later, posted on the main looper, as from the real SDK.
 */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/**
 * What the interstitial and the rewarded ad share: a load that succeeds for any non-empty unit ID,
 * and a show that reports shown, the reward where there is one, a paid event of 2500 micros and
 * the dismissal.
 */
public abstract class FullScreenAd {

    public static final long PAID_MICROS = 2500;

    private FullScreenContentCallback fullScreenContentCallback = null;
    private OnPaidEventListener onPaidEventListener = null;

    protected static <AdT> void load(String adUnitId, final AdLoadCallback<AdT> callback, final AdT ad) {
        final boolean found = !TextUtils.isEmpty(adUnitId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (found) {
                    callback.onAdLoaded(ad);
                } else {
                    callback.onAdFailedToLoad(new LoadAdError());
                }
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        onPaidEventListener = listener;
    }

    protected void present(final Runnable reward) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (fullScreenContentCallback != null) fullScreenContentCallback.onAdShowedFullScreenContent();
                if (reward != null) reward.run();
                if (onPaidEventListener != null) onPaidEventListener.onPaidEvent(new AdValue(1, PAID_MICROS));
                if (fullScreenContentCallback != null) fullScreenContentCallback.onAdDismissedFullScreenContent();
            }
        });
    }
}
