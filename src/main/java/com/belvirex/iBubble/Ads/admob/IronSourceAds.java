/*
 * Connects the IronSource/LevelPlay SDK to the ad manager as a source of both interstitial and
 * rewarded ads. init registers the SDK listeners first. It then starts the SDK on a worker thread
 * and starts a second thread that waits six seconds. The time the SDK's init call blocks is turned
 * into a level from 1 to 4 and reported to AdManager, and level 4 hides rewarded ads. SDK
 * callbacks are posted to the activity's UI thread, where they update the ready flags and forward
 * events to the registered InterstitialCallbacks or RewardedCallbacks.
 */
package com.belvirex.iBubble.Ads.admob;

import android.app.Activity;
import android.content.Context;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InitializationListener;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.belvirex.iBubble.Ads.AdManager;
import com.belvirex.iBubble.Ads.AdRevenueTracker;
import com.belvirex.iBubble.Ads.listeners.AdLifecycleListener;
import com.belvirex.iBubble.Ads.listeners.InterstitialAdController;
import com.belvirex.iBubble.Ads.listeners.InterstitialCallbacks;
import com.belvirex.iBubble.Ads.listeners.RewardedAdController;
import com.belvirex.iBubble.Ads.listeners.RewardedCallbacks;
import com.belvirex.iBubble.LDJniHelper;
import com.belvirex.iBubble.iBubble;

/**
 * IronSource/LevelPlay Ad Manager
 *
 */
public class IronSourceAds implements InterstitialAdController, RewardedAdController, AdLifecycleListener {
    /**
     * initialized and initializing stop init from starting the SDK a second time. Both are cleared
     * if initSdk throws, so a later init call can start it again.
     */
    static private boolean initialized = false;
    static private boolean initializing = false;
    static private final Object initLock = new Object();

    /**
     * Taken just before IronSource.init is called, so the measured duration covers only that call.
     */
    private static long initStartTime = 0;
    /**
     * 0 means no level has been measured yet. Levels 1 to 4 are set by initSdk from the init
     * duration, or 4 is set by the watcher thread. It is guarded by anrLock because those two
     * threads both write it and isRewardedReady reads it.
     */
    private static int anrLevel = 0;
    private static final Object anrLock = new Object();

    /**
     * 1 grants consent and 2 refuses it. Any other value leaves the SDK's consent setting as it
     * was.
     */
    public static void setConsent(int consent){
        if(consent == 1) {
            IronSource.setConsent(true);
        } else if(consent == 2) {
            IronSource.setConsent(false);
        }
    }

    /**
     * Runs on the worker thread started by init. The completion callback may arrive later, from
     * the SDK. It marks the SDK initialized under initLock and then notifies AdManager.
     */
    private void initSdk() {
        initStartTime = System.currentTimeMillis();

        IronSource.init(iBubble.getActivity(), LDJniHelper.getIronSourceAppKey(), new InitializationListener() {
            @Override
            public void onInitializationComplete() {
                synchronized (initLock) {
                    initialized = true;
                    initializing = false;
                }

                AdManager.onMediationInitCompleted();
            }
        }, IronSource.AD_UNIT.REWARDED_VIDEO, IronSource.AD_UNIT.INTERSTITIAL);

        // The duration below is how long IronSource.init blocked this thread, sorted into buckets.
        // For example, 800 ms gives level 1, 1500 ms gives level 2 (below 2000), 3000 ms gives
        // level 3, and 5100 ms or more gives level 4.
        int detectedLevel = 0;

        synchronized (anrLock) {
            long initDuration = System.currentTimeMillis() - initStartTime;

            if (initDuration <= 800) {
                anrLevel = 1;
            } else if (initDuration < 2000) {
                anrLevel = 2;
            } else if (initDuration < 5100) {
                anrLevel = 3;
            } else {
                anrLevel = 4;
            }

            detectedLevel = anrLevel;
        }

        if (detectedLevel != 0) {
            AdManager.onUserANRRateDetectedIronSource(detectedLevel);
        }
    }

    @Override
    public void initialize(Context ctx) {
        // nothing to do here
    }

    /**
     * Returns at once once init has started or finished, so listeners and threads are set up only
     * once per successful start.
     */
    public void init(int lastUserANRRate) {
        if (initialized || initializing) {
            return;
        }

        synchronized (initLock) {
            initializing = true;
        }

        // The listeners are installed before IronSource.init is called, so they are in place by
        // the time the SDK begins loading ads.
        registerInterstitialListener();
        registerRewardedListener();
        addImpressionListener();

        // do sdk init on a separate thread
        new Thread(new Runnable(){
            @Override
            public void run(){
                // If initSdk throws, both flags are cleared so init can be called again. No level
                // is measured in that case.
                try {
                    initSdk();
                } catch (Exception e) {
                    synchronized (initLock) {
                        initialized = false;
                        initializing = false;
                    }
                }
            }
        }).start();

        // watcher thread if sdk is taking longer than 6 sec to complete init, report as ANR
        new Thread(new Runnable(){
            @Override
            public void run(){
                try {
                    // wait for 6 secs to see if init is complete or not
                    Thread.sleep(6000);

                    // The watcher acts only if initSdk has not set a level within six seconds. It
                    // then sets level 4 and reports it through onUserANRRateDetected, rather than
                    // the IronSource-specific method that initSdk uses. If initSdk already
                    // recorded a level, nothing is reported here.
                    int anr = 0;
                    synchronized (anrLock) {
                        if (anrLevel == 0) {
                            anrLevel = 4;
                            anr = anrLevel;
                        }
                    }

                    if (anr != 0) {
                        AdManager.onUserANRRateDetected(anr);
                    }
                } catch (Exception e) {
                }
            }
        }).start();
    }

    public static void releaseResources() {
    }

    // app pause/resume
    @Override
    public void onPause(Activity act) {
        IronSource.onPause(act);
    }

    @Override
    public void onResume(Activity act) {
        IronSource.onResume(act);
    }

    @Override
    public void onDestroy(Context ctx) {
        releaseResources();
    }

    /**
     * Always false, so rewarded readiness and reward delivery depend only on the availability,
     * level and earned/closed flags.
     */
    public boolean isRewardedSuppressed() {
        return false;
    }

    // impression listener
    private void addImpressionListener() {
        // Every impression the SDK reports is passed to AdRevenueTracker for revenue logging.
        IronSource.addImpressionDataListener(new ImpressionDataListener() {
            @Override
            public void onImpressionSuccess(ImpressionData impressionData) {
                AdRevenueTracker.logImpression(impressionData);
            }
        });
    }

    ///////////////////////////// INTERSTITIAL ///////////////////////////////////

    private boolean interstitialListenerSet = false;
    /**
     * Guards interstitialReady and readyTime, which SDK callbacks on the UI thread write and
     * callers read.
     */
    private final Object interstitialLock = new Object();
    private boolean interstitialReady = false;
    /**
     * Nonzero while a load request is pending; it holds the time the request was sent and is the
     * start of the 2-minute timeout. readyTime is when the ad became ready, the start of the
     * 50-minute expiry.
     */
    private long loadRequestTime = 0;
    private long readyTime = 0;
    private InterstitialCallbacks listener = null;

    /// Request Interstitial Ad

    /**
     * @return true if ad is requested and is loading
     */
    @Override
    public boolean loadInterstitialAd(boolean mute) {
        try {
            // An ad held longer than 50 minutes is dropped, and a new one requested, without
            // counting the SDK's ready ad again.
            boolean expired = isInterstitialExpired();
            // An expired ad's ready state and any pending request are both cleared, so the code
            // below always sends a fresh load request.
            if (expired) {
                synchronized (interstitialLock) {
                    interstitialReady = false;
                    readyTime = 0;
                }

                loadRequestTime = 0;
            }

            // If the SDK already holds an ad, it is marked ready and the listener is told it
            // loaded. An existing readyTime is kept so expiry still counts from when the ad first
            // became ready. False is returned because no new request was made.
            if (!expired && IronSource.isInterstitialReady()) {
                interstitialReady = true;

                if (readyTime == 0) {
                    readyTime = System.currentTimeMillis();
                }

                loadRequestTime = 0;

                if (listener != null) {
                    listener.onInterstitialLoaded(this);
                }

                return false;
            }

            // already trying to load
            if (loadRequestTime > 0 && !isInterstitialRequestTimedOut()) {
                // A request sent under 2 minutes ago is still pending, so no second request is
                // sent. isInterstitialRequestTimedOut clears an older request, so that case falls
                // through to a new load.
                return true;
            }

            // A new request starts a fresh 2-minute window and drops any ready state until
            // onAdReady arrives.
            loadRequestTime = System.currentTimeMillis();

            synchronized (interstitialLock) {
                interstitialReady = false;
                readyTime = 0;
            }

            IronSource.loadInterstitial();
            return true;
        } catch (Exception e) {
            // A failed request is cleared so the next call can try again, rather than waiting for
            // the timeout.
            loadRequestTime = 0;
            return false;
        }
    }

    public boolean isInterstitialExpired() {
        try {
            // 50 * 60 * 1000 = 3,000,000 ms. An ad that was never marked ready is never reported
            // as expired.
            if (interstitialReady && (System.currentTimeMillis() - readyTime) > 50 * 60 * 1000) {
                return true;
            }
        } catch (Exception e) {
        }

        return false;
    }

    @Override
    public void setInterstitialCallbacks(InterstitialCallbacks interstitialCallbacks) {
        listener = interstitialCallbacks;
    }

    /**
     * @return true if ad request timed out
     */
    @Override
    public boolean isInterstitialRequestTimedOut() {
        // A timed-out request also clears loadRequestTime, so a second call right after returns
        // false. The limit is 120000 ms, which is 2 minutes.
        try {
            // timeout after 2min
            if (loadRequestTime > 0 && (System.currentTimeMillis() - loadRequestTime) > 120000) {
                loadRequestTime = 0;
                return true;
            }
        } catch (Exception e) {
        }

        return false;
    }

    @Override
    public boolean isInterstitialReady() {
        synchronized (interstitialLock) {
            // The expiry check runs under the same lock, so the ready flag and readyTime are read
            // together.
            return interstitialReady && !isInterstitialExpired();
        }
    }

    @Override
    public boolean showInterstitial(boolean mute) {
        try {
            // Readiness is taken from the SDK rather than the local flag, so an ad the SDK holds
            // can be shown before onAdReady has been handled. Local ready state is cleared first,
            // so the shown ad is not offered again.
            if (IronSource.isInterstitialReady()) {
                synchronized (interstitialLock) {
                    interstitialReady = false;
                    readyTime = 0;
                }

                IronSource.showInterstitial();
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    @Override
    public int getInterstitialPriority() {
        return 14;
    }

    @Override
    public boolean isExtraSource() {
        return false;
    }

    /**
     * The flag ensures only one listener is installed per instance. Each forwarded callback is
     * posted to the activity's UI thread, so the on* handlers below always run there.
     */
    public void registerInterstitialListener() {
        if (interstitialListenerSet) {
            return;
        }

        interstitialListenerSet = true;

        IronSource.setLevelPlayInterstitialListener(new LevelPlayInterstitialListener() {
            @Override
            public void onAdReady(AdInfo adInfo) {
                iBubble.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onInterstitialReady();
                    }
                });
            }

            @Override
            public void onAdLoadFailed(final IronSourceError error) {
                iBubble.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onInterstitialLoadFailed();
                    }
                });
            }

            @Override
            public void onAdOpened(AdInfo adInfo) {
                iBubble.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onInterstitialOpened();
                    }
                });
            }

            @Override
            public void onAdShowSucceeded(AdInfo adInfo) {
                // nothing
            }

            @Override
            public void onAdShowFailed(final IronSourceError error, AdInfo adInfo) {
                iBubble.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onInterstitialShowFailed();
                    }
                });
            }

            @Override
            public void onAdClicked(AdInfo adInfo) {
                // nothing
            }

            @Override
            public void onAdClosed(AdInfo adInfo) {
                iBubble.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onInterstitialClosed();
                    }
                });
            }
        });
    }

    /**
     * Closing uses up the ad. Ready state is cleared before the listener is told of the dismissal,
     * so a listener that calls loadInterstitialAd triggers a new request.
     */
    public void onInterstitialClosed() {
        synchronized (interstitialLock) {
            readyTime = 0;
            interstitialReady = false;
        }

        if (this.listener != null) {
            this.listener.onInterstitialDismissed(this);
        }
    }

    /**
     * Also clears loadRequestTime, so the next loadInterstitialAd sends a new request at once
     * instead of waiting out the 2-minute timeout.
     */
    public void onInterstitialLoadFailed() {
        synchronized (interstitialLock) {
            readyTime = 0;
            interstitialReady = false;
            loadRequestTime = 0;
        }

        if (this.listener != null) {
            this.listener.onInterstitialLoadFailed(this);
        }
    }

    /**
     * A show failure only clears the ready state. The listener is not notified.
     */
    public void onInterstitialShowFailed() {
        synchronized (interstitialLock) {
            readyTime = 0;
            interstitialReady = false;
        }
    }

    /**
     * readyTime is reset to now here, so the 50-minute expiry counts from this callback.
     */
    public void onInterstitialReady() {
        synchronized (interstitialLock) {
            loadRequestTime = 0;
            interstitialReady = true;
            readyTime = System.currentTimeMillis();
        }

        if (this.listener != null) {
            this.listener.onInterstitialLoaded(this);
        }
    }

    public void onInterstitialOpened() {
        if (this.listener != null) {
            this.listener.onInterstitialShown(this);
        }
    }

    //////////////////////////////// REWARDED /////////////////////////////////////

    private boolean rewardedListenerSet = false;
    /**
     * Guards rewardedAvailable, which SDK callbacks set on their own thread before posting to the
     * UI thread.
     */
    private final Object rewardedLock = new Object();
    private boolean rewardedAvailable = false;
    /**
     * Record which of onAdRewarded and onAdClosed has arrived for the current show. Both are reset
     * when a reward is granted or a new show starts.
     */
    private boolean rewardedEarned = false;
    private boolean rewardedClosed = false;
    private RewardedCallbacks rewardCallback = null;

    @Override
    public int getRewardedPriority() {
        return 14;
    }

    /// Request Rewarded Ad

    /**
     * @return true if ad is requested and is loading
     */
    @Override
    public boolean loadRewardedAd(boolean mute) {
        // No request is made here. Rewarded availability comes only from the onAdAvailable and
        // onAdUnavailable callbacks.
        return false;
    }

    @Override
    public boolean isRewardedRequestTimedOut() {
        return false;
    }

    @Override
    public void setRewardedCallbacks(RewardedCallbacks rewardedCallbacks) {
        this.rewardCallback = rewardedCallbacks;
    }

    @Override
    public boolean isRewardedReady() {
        // While the level is 4, from either the init timing or the watcher thread, rewarded ads
        // are reported not ready whatever the SDK says about availability.
        synchronized (anrLock) {
            if (anrLevel == 4) {
                return false;
            }
        }

        synchronized (rewardedLock) {
            return rewardedAvailable && !isRewardedSuppressed();
        }
    }

    @Override
    public boolean showRewardedAd(boolean mute) {
        try {
            // Both flags are reset before each show, so a leftover earned or closed flag from a
            // previous show cannot grant a reward.
            if (IronSource.isRewardedVideoAvailable()) {
                rewardedEarned = false;
                rewardedClosed = false;
                IronSource.showRewardedVideo();
                return true;
            }
        } catch (Exception e) {
        }

        return false;
    }

    private void registerRewardedListener() {
        if (this.rewardedListenerSet) {
            return;
        }

        this.rewardedListenerSet = true;
        IronSource.setLevelPlayRewardedVideoListener(new LevelPlayRewardedVideoListener() {
            @Override
            public void onAdAvailable(AdInfo adInfo) {
                // The flag is set directly on the callback thread, so isRewardedReady reflects it
                // before the posted onRewardedAvailable runs.
                synchronized (rewardedLock) {
                    rewardedAvailable = true;
                }

                iBubble.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onRewardedAvailable();
                    }
                });
            }

            @Override
            public void onAdUnavailable() {
                synchronized (rewardedLock) {
                    rewardedAvailable = false;
                }

                iBubble.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onRewardedUnavailable();
                    }
                });
            }

            @Override
            public void onAdShowFailed(IronSourceError error, AdInfo adInfo) {
                iBubble.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onRewardedShowFailed();
                    }
                });
            }

            @Override
            public void onAdOpened(AdInfo adInfo) {
                iBubble.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onRewardedOpened();
                    }
                });
            }

            @Override
            public void onAdRewarded(Placement placement, AdInfo adInfo) {
                iBubble.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onRewardedEarned();
                    }
                });
            }

            @Override
            public void onAdClicked(Placement placement, AdInfo adInfo) {
                // nothing
            }

            @Override
            public void onAdClosed(AdInfo adInfo) {
                iBubble.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onRewardedClosed();
                    }
                });
            }
        });
    }

    /**
     * A reward is delivered only after both onAdRewarded and onAdClosed have arrived, in either
     * order. Whichever arrives second delivers it and resets both flags, so it fires once.
     * onRewardGranted is always called before onRewardedDismissed.
     */
    public void onRewardedClosed() {
        // Example with the reward arriving first: onRewardedEarned sets earned and grants nothing,
        // then this method sees earned, grants and dismisses. If the close arrives first, only
        // dismissal is sent here and rewardedClosed stays true; the later onRewardedEarned then
        // grants, so onRewardGranted is called after onRewardedDismissed.
        rewardedClosed = true;

        if (rewardedEarned && !isRewardedSuppressed()) {
            rewardedEarned = false;
            rewardedClosed = false;

            if (rewardCallback != null) {
                rewardCallback.onRewardGranted(this);
            }
        }

        if (rewardCallback != null) {
            rewardCallback.onRewardedDismissed(this);
        }
    }

    public void onRewardedEarned() {
        rewardedEarned = true;

        // The reward is granted here only when the close has already been handled. Otherwise the
        // earned flag waits for onRewardedClosed.
        if (!isRewardedSuppressed() && rewardedClosed) {
            rewardedEarned = false;
            rewardedClosed = false;

            if (rewardCallback != null) {
                rewardCallback.onRewardGranted(this);
            }
        }
    }

    /**
     * The SDK reporting no rewarded ad is passed to the callbacks as a load failure.
     */
    public void onRewardedUnavailable() {
        if (rewardCallback != null) {
            rewardCallback.onRewardedLoadFailed(this);
        }
    }

    public void onRewardedShowFailed() {
        if (rewardCallback != null) {
            rewardCallback.onRewardedShowFailed(this);
        }
    }

    /**
     * Runs after onAdAvailable has already set rewardedAvailable, so the callback sees
     * isRewardedReady reflecting it, unless the level is 4.
     */
    public void onRewardedAvailable() {
        if (rewardCallback != null) {
            rewardCallback.onRewardedLoaded(this);
        }
    }

    public void onRewardedOpened() {
        if (rewardCallback != null) {
            rewardCallback.onRewardedShown(this);
        }
    }

}
