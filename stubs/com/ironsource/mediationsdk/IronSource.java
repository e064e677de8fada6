/*
 * Stand-in for the ironSource (LevelPlay) SDK, which is not rebuilt here: only the members this app
 * calls. Results come later, posted on the main looper, as from the real SDK.
 */
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InitializationListener;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

import java.util.ArrayList;

/**
 * Init with an app key makes a rewarded video available; loadInterstitial makes an interstitial
 * ready. A show reports opened, the reward for a rewarded video, closed, and an impression worth
 * REVENUE; a rewarded video is available again after it.
 */
public class IronSource {

    public enum AD_UNIT { REWARDED_VIDEO, INTERSTITIAL }

    /**
     * Every impression reports this fixed revenue, whereas the real SDK reports what each
     * impression actually earned.
     */
    public static final double REVENUE = 0.004;
    private static final String TAG = "IronSource";

    private static LevelPlayInterstitialListener interstitialListener = null;
    private static LevelPlayRewardedVideoListener rewardedListener = null;
    private static final ArrayList<ImpressionDataListener> impressionListeners = new ArrayList<>();
    private static boolean interstitialReady = false;
    private static boolean rewardedAvailable = false;

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * Only logs the flag, whereas the real SDK applies it to how user data is shared.
     */
    public static void setConsent(boolean consent) {
        Log.i(TAG, "setConsent " + consent);
    }

    public static void init(Context context, String appKey, final InitializationListener listener, AD_UNIT... adUnits) {
        if (TextUtils.isEmpty(appKey)) {
            Log.e(TAG, "init: no app key");
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                listener.onInitializationComplete();
                setRewardedAvailable(true);
            }
        });
    }

    public static void onPause(Activity activity) {
        Log.i(TAG, "onPause");
    }

    public static void onResume(Activity activity) {
        Log.i(TAG, "onResume");
    }

    public static void addImpressionDataListener(ImpressionDataListener listener) {
        impressionListeners.add(listener);
    }

    public static void setLevelPlayInterstitialListener(LevelPlayInterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void setLevelPlayRewardedVideoListener(LevelPlayRewardedVideoListener listener) {
        rewardedListener = listener;
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    public static boolean isRewardedVideoAvailable() {
        return rewardedAvailable;
    }

    /**
     * Always turns ready with no network request, so onAdLoadFailed is never called, unlike the
     * real SDK, whose loads can fail.
     */
    public static void loadInterstitial() {
        post(new Runnable() {
            @Override
            public void run() {
                interstitialReady = true;
                if (interstitialListener != null) interstitialListener.onAdReady(new AdInfo());
            }
        });
    }

    public static void showInterstitial() {
        interstitialReady = false;
        post(new Runnable() {
            @Override
            public void run() {
                AdInfo info = new AdInfo();
                if (interstitialListener != null) interstitialListener.onAdOpened(info);
                impression("interstitial");
                if (interstitialListener != null) interstitialListener.onAdClosed(info);
            }
        });
    }

    /**
     * Always plays and grants the reward and never calls onAdShowFailed, then makes a video
     * available again at once.
     */
    public static void showRewardedVideo() {
        setRewardedAvailable(false);
        post(new Runnable() {
            @Override
            public void run() {
                AdInfo info = new AdInfo();
                if (rewardedListener != null) {
                    rewardedListener.onAdOpened(info);
                    rewardedListener.onAdRewarded(new Placement(), info);
                }
                impression("rewarded_video");
                if (rewardedListener != null) rewardedListener.onAdClosed(info);
                setRewardedAvailable(true);
            }
        });
    }

    private static void setRewardedAvailable(boolean available) {
        rewardedAvailable = available;
        if (rewardedListener == null) return;
        if (available) {
            rewardedListener.onAdAvailable(new AdInfo());
        } else {
            rewardedListener.onAdUnavailable();
        }
    }

    private static void impression(String adUnit) {
        ImpressionData data = new ImpressionData("ironSource", adUnit, "Bidding", REVENUE);
        for (ImpressionDataListener listener : impressionListeners) {
            listener.onImpressionSuccess(data);
        }
    }
}
