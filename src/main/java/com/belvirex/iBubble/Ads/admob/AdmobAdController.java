/*
 * Wraps the Google Mobile Ads SDK as both an interstitial and a rewarded controller. A static part
 * starts the SDK once on a background thread and grades how long the initialize call blocked. Each
 * instance loads, tracks and shows one ad of each format. A load call's SDK callbacks land in the
 * loaded and load-failed handlers, which set the ready flags and forward to the registered
 * callbacks. Show calls hand the ad to the SDK, whose full-screen callbacks drive dismissal,
 * failure and reward handling. Per-format locks guard the loaded flag and time, and the static
 * level read under anrLock gates both load methods.
 */
package com.belvirex.iBubble.Ads.admob;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.belvirex.iBubble.Ads.AdManager;
import com.belvirex.iBubble.Ads.AdRevenueTracker;
import com.belvirex.iBubble.Ads.listeners.InterstitialAdController;
import com.belvirex.iBubble.Ads.listeners.InterstitialCallbacks;
import com.belvirex.iBubble.Ads.listeners.RewardedAdController;
import com.belvirex.iBubble.Ads.listeners.RewardedCallbacks;
import com.belvirex.iBubble.LDJniHelper;
import com.belvirex.iBubble.iBubble;

/**
 * Subclasses change only the rewarded ad unit id and isExtraSource; interstitial handling,
 * priorities and the shared static init state are inherited unchanged.
 */
public class AdmobAdController implements InterstitialAdController, RewardedAdController {

    /**
     * Static, so the SDK start state is shared by this class and its subclasses. initialized turns
     * true only in the initialization-complete listener. initializing stays true from startAdSdk
     * until that listener runs or the init thread throws.
     */
    private static boolean initialized = false;
    private static boolean initializing = false;
    private static final Object initLock = new Object();
    private static long initStartTime = 0;

    /**
     * 0 means not yet measured; 1 to 4 grade how long the initialize call blocked, set by
     * initMobileAds, the 6-second watchdog or a slow load call. Level 4 makes both load methods
     * return false at once, for all instances, since the field is static.
     */
    private static int anrRateLevel = 0;
    private static final Object anrLock = new Object();

    // Initializes the ad network SDK; called from a background thread
    static void runInitInBackground() {
        initMobileAds();
    }

    /**
     * Returns at once when a start is done or in progress. Otherwise it marks the start in
     * progress and launches two threads: one runs the SDK initialize call, the other is a
     * watchdog.
     */
    public static void startAdSdk(int lastUserANRRate) {
        if (initialized || initializing) {
            return;
        } else {
            synchronized (initLock) {
                initializing = true;
            }
        }

        // If initialization throws, both flags are cleared so a later startAdSdk call can try
        // again.
        new Thread(new Runnable() {
            public void run() {
                try {
                    runInitInBackground();
                } catch (Exception ignored) {
                    synchronized (initLock) {
                        initialized = false;
                        initializing = false;
                    }
                }
            }
        }).start();

        // Watchdog: if no level has been recorded 6000 ms after start, meaning initMobileAds has
        // not finished timing the initialize call, the level is forced to 4 and reported, which
        // stops further loads.
        new Thread(new Runnable() {
            public void run() {
                try {
                    Thread.sleep(6000);
                    // The level is copied out so AdManager is called outside anrLock; the copy
                    // stays 0, and nothing is reported, when a level was already set.
                    int detectedLevel = 0;
                    synchronized (anrLock) {
                        if (anrRateLevel == 0) {
                            anrRateLevel = 4;
                            detectedLevel = anrRateLevel;
                        }
                    }
                    if (detectedLevel != 0) {
                        AdManager.onUserANRRateDetected(detectedLevel);
                    }
                } catch (Exception ignored) {}
            }
        }).start();
    }

    /**
     * Times the MobileAds.initialize call itself, not the wait for its completion listener, and
     * turns the elapsed time into a level.
     */
    private static void initMobileAds() {
        initStartTime = System.currentTimeMillis();

        MobileAds.initialize(iBubble.getActivity(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // Readiness is marked here, when the SDK reports completion, which can be after
                // initMobileAds has returned.
                synchronized (initLock) {
                    initialized = true;
                    initializing = false;
                }

                AdManager.onMediationInitCompleted();
            }
        });

        int detectedLevel = 0;
        synchronized (anrLock) {
            // Bands: up to 800 ms gives 1, under 2000 gives 2, under 5100 gives 3, otherwise 4.
            // For example, a call that blocks 1500 ms gives level 2, and one of exactly 5100 ms
            // gives 4. This overwrites any level the watchdog set.
            long initDuration = System.currentTimeMillis() - initStartTime;
            if (initDuration <= 800) {
                anrRateLevel = 1;
            } else if (initDuration < 2000) {
                anrRateLevel = 2;
            } else if (initDuration < 5100) {
                anrRateLevel = 3;
            } else {
                anrRateLevel = 4;
            }
            detectedLevel = anrRateLevel;
        }
        // Always non-zero here, since each band assigns a value from 1 to 4, so the measured level
        // is reported on each run.
        if (detectedLevel != 0) {
            AdManager.onUserANRRateDetected(detectedLevel);
        }
    }

    /**
     * Reads the flag without initLock; it is true only after the completion listener has run.
     */
    public static boolean isInitialized() {
        return initialized;
    }


    // Interstitial
    protected String interstitialAdUnitId = null;
    /**
     * Guards interstitialLoaded and interstitialLoadedTime; interstitialAd, interstitialShowing
     * and interstitialRequestTime are written outside it.
     */
    private final Object interstitialLock = new Object();
    // Interstitial State
    private boolean interstitialLoaded = false;
    /**
     * Set just before the SDK show call and cleared only when a new interstitial loads or
     * loadInterstitialAd drops the ad; while true, the held ad is treated as used.
     */
    private boolean interstitialShowing = false;
    // Request Time
    private long interstitialRequestTime = 0;
    /**
     * Time the current ad finished loading, 0 when none; isInterstitialStale measures age from it.
     */
    private long interstitialLoadedTime = 0;

    // A loaded ad is considered stale after 50 minutes
    public boolean isInterstitialStale() {
        // Only a held ad still flagged as loaded can be stale; 3E06 ms is 3,000,000 ms. Once
        // showInterstitial clears the flag, the ad is no longer reported stale.
        try {
            if (interstitialAd != null && interstitialLoaded &&
                    System.currentTimeMillis() - interstitialLoadedTime > 3E06) {
                return true;
            }
        } catch (Exception ignored) {}
        return false;
    }

    // Interstitial object
    private InterstitialAd interstitialAd = null;
    /**
     * Receiver of load, show and dismissal events; each notification is skipped while it is null.
     */
    private InterstitialCallbacks interstitialCallbacks = null;

    /**
     * The request time is cleared as well, so the next loadInterstitialAd sends a new request
     * instead of waiting for the timeout.
     */
    public void onInterstitialLoadFailed(LoadAdError loadAdError) {
        interstitialAd = null;
        synchronized (interstitialLock) {
            interstitialLoadedTime = 0;
            interstitialLoaded = false;
            interstitialRequestTime = 0;
        }
        if (interstitialCallbacks != null) {
            interstitialCallbacks.onInterstitialLoadFailed(this);
        }
    }

    /**
     * Leaves interstitialAd and interstitialShowing as they are, so isInterstitialReady stays
     * false and the next loadInterstitialAd drops the reference because interstitialShowing is
     * still true.
     */
    public void onInterstitialShowFailed() {
        synchronized (interstitialLock) {
            interstitialLoadedTime  = 0;
            interstitialLoaded = false;
        }
    }

    /**
     * Stores the ad and stamps its load time, which starts the staleness clock and ends the
     * pending request.
     */
    public void onInterstitialLoaded(InterstitialAd admobInterstitial) {
        // Interstitial loaded
        interstitialAd = admobInterstitial;
        interstitialShowing = false;
        // Reset properties
        synchronized (interstitialLock) {
            interstitialRequestTime = 0;
            interstitialLoaded = true;
            interstitialLoadedTime = System.currentTimeMillis();
        }
        if (interstitialCallbacks != null) {
            interstitialCallbacks.onInterstitialLoaded(this);
        }
    }

    public void onInterstitialShown() {
        if (interstitialCallbacks != null) {
            interstitialCallbacks.onInterstitialShown(this);
        }
    }

    // Rewarded
    protected String rewardedAdUnitId = null;
    /**
     * Guards rewardedLoaded and rewardedLoadedTime only.
     */
    private final Object rewardedLock = new Object();
    // Rewarded State
    private boolean rewardedLoaded = false;
    // Rewarded Properties
    private long rewardedRequestTime = 0;
    private long rewardedLoadedTime = 0;
    /**
     * rewardEarned and rewardPending record which of a show's two end events, reward earned or
     * dismissal, has arrived. The reward is granted when the second one arrives, in either order.
     */
    private boolean rewardEarned = false;
    private boolean rewardPending = false;
    // Rewarded object
    private RewardedAd rewardedAd = null;
    /**
     * Holds the ad between show and reward grant, after rewardedAd has been cleared for the next
     * load.
     */
    private RewardedAd rewardedAdShowing = null;
    private RewardedCallbacks rewardedCallbacks = null;

    /**
     * Reward first: onRewardEarned set rewardEarned, so this call grants, resets both flags and
     * then reports the dismissal, which means onRewardGranted comes before onRewardedDismissed.
     * Dismissal first: rewardPending stays true, and the grant waits for onRewardEarned.
     */
    public void onRewardedDismissed() {
        rewardPending = true;
        if (rewardEarned) {
            rewardEarned = false;
            rewardPending = false;
            if (rewardedCallbacks != null) {
                rewardedCallbacks.onRewardGranted(this);
            }
            rewardedAdShowing = null;
        }

        if (rewardedCallbacks != null) {
            rewardedCallbacks.onRewardedDismissed(this);
        }
    }

    /**
     * Grants at once only if the dismissal already arrived; otherwise the flag is left for
     * onRewardedDismissed to act on.
     */
    public void onRewardEarned(RewardItem rewardItem) {
        rewardEarned = true;
        if (rewardPending) {
            rewardEarned = false;
            rewardPending = false;
            if (rewardedCallbacks != null) {
                rewardedCallbacks.onRewardGranted(this);
            }
            rewardedAdShowing = null;
        }
    }

    /**
     * The request time is cleared too, so the next loadRewardedAd sends a new request at once.
     */
    public void onRewardedLoadFailed(LoadAdError loadAdError) {
        rewardedAd = null;
        rewardedRequestTime = 0;
        synchronized (rewardedLock) {
            rewardedLoaded = false;
            rewardedLoadedTime = 0;
        }

        if (rewardedCallbacks != null) {
            rewardedCallbacks.onRewardedLoadFailed(this);
        }
    }

    /**
     * Forwards only; showRewardedAd already cleared the loaded flags before the show was
     * attempted.
     */
    public void onRewardedShowFailed(AdError adError) {
        if (rewardedCallbacks != null) {
            rewardedCallbacks.onRewardedShowFailed(this);
        }
    }

    /**
     * Stamping the load time starts the staleness clock used by isRewardedStale; clearing the
     * request time ends the pending request.
     */
    public void onRewardedLoaded(RewardedAd admobRewardedAd) {
        // Rewarded loaded
        rewardedAd = admobRewardedAd;
        // Update properties
        rewardedRequestTime = 0;
        synchronized (rewardedLock) {
            rewardedLoaded = true;
            rewardedLoadedTime = System.currentTimeMillis();
        }

        if (rewardedCallbacks != null) {
            rewardedCallbacks.onRewardedLoaded(this);
        }
    }

    public void onRewardedShown() {
        if (rewardedCallbacks != null) {
            rewardedCallbacks.onRewardedShown(this);
        }
    }

    /**
     * Fetched from LDJniHelper on first use and cached; subclasses override this to use a
     * different id, and a value already in the field is kept.
     */
    public String getRewardedAdUnitId() {
        if (rewardedAdUnitId == null) {
            rewardedAdUnitId = LDJniHelper.getDefaultAdmobVideoID();
        }

        return rewardedAdUnitId;
    }

    /**
     * Both formats report the same fixed priority of 10, and no subclass changes it.
     */
    @Override
    public int getRewardedPriority() {
        return 10;
    }

    @Override
    public int getInterstitialPriority() {
        return 10;
    }

    @Override
    public void setInterstitialCallbacks(InterstitialCallbacks interstitialCallbacks) {
        this.interstitialCallbacks = interstitialCallbacks;
    }

    // A pending request times out after 2 minutes
    @Override
    public boolean isInterstitialRequestTimedOut() {
        // A true result also clears the request time, so it is returned once per expired request
        // and the next load call sends a new request.
        try {
            if ((interstitialRequestTime > 0) &&
                    (System.currentTimeMillis() - interstitialRequestTime > 120000.0)) {
                interstitialRequestTime = 0;
                return true;
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    @Override
    public void setRewardedCallbacks(RewardedCallbacks rewardedCallbacks) {
        this.rewardedCallbacks = rewardedCallbacks;
    }

    // A pending request times out after 2 minutes
    @Override
    public boolean isRewardedRequestTimedOut() {
        // As for interstitials, a true result clears the request time, so an expired request is
        // reported once.
        try {
            if ((rewardedRequestTime > 0) &&
                    (System.currentTimeMillis() - rewardedRequestTime > 120000.0)) {
                rewardedRequestTime = 0;
                return true;
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * Returns false when no ad is held, when the held ad is stale (it is then dropped), or when
     * the SDK throws; returns true once show has been called.
     */
    @Override
    public boolean showRewardedAd(boolean mute) {
        try {
            if (rewardedAd == null) {
                return false;
            } else {
                if (isRewardedStale()) {
                    rewardedAd = null;
                    synchronized (rewardedLock) {
                        rewardedLoaded = false;
                        rewardedLoadedTime = 0;
                    }
                    return false;
                } else {
                    // Loaded flags are cleared before showing, so isRewardedReady is false for the
                    // whole show.
                    synchronized (rewardedLock) {
                        rewardedLoaded = false;
                        rewardedLoadedTime = 0;
                    }
                    // Rewarded video can be shown safely
                    rewardEarned = false;
                    // Resetting both reward flags keeps state left by an earlier show, such as a
                    // dismissal without a reward, from granting for this one.
                    rewardPending = false;
                    // Volume 0 mutes the ad and 1 plays it at full app volume; the setting applies
                    // SDK-wide.
                    MobileAds.setAppVolume(mute ? 0 : 1);
                    rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when fullscreen content is dismissed.
                            onRewardedDismissed();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Called when fullscreen content failed to show.
                            onRewardedShowFailed(adError);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when fullscreen content is shown.
                            onRewardedShown();
                        }
                    });
                    rewardedAd.setOnPaidEventListener(new OnPaidEventListener() {
                        @Override
                        public void onPaidEvent(@NonNull AdValue adValue) {
                            AdRevenueTracker.logAdValue(adValue);
                        }
                    });
                    // The ad moves to rewardedAdShowing and rewardedAd is emptied, so a
                    // loadRewardedAd call during the show requests a new ad.
                    rewardedAdShowing = rewardedAd;
                    rewardedAd = null;
                    // Show the rewarded video
                    rewardedAdShowing.show(iBubble.getActivity(), new OnUserEarnedRewardListener() {
                        @Override
                        public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                            // Granted the video reward to the user
                            onRewardEarned(rewardItem);
                        }
                    });
                    return true;
                }
            }
        } catch (Exception ignored) {
            return false;
        }
    }

    /**
     * Returns true when a request is sent or already pending. Returns false at level 4, on error,
     * or when an ad is already held; in that last case readiness is reported through
     * onRewardedLoaded instead.
     */
    @Override
    public boolean loadRewardedAd(boolean mute) {
        synchronized (anrLock) {
            if (anrRateLevel == 4) {
                return false;
            }
        }

        try {
            // A stale ad is dropped first, so the branch below requests a replacement.
            if (rewardedAd != null && isRewardedStale()) {
                // Rewarded is stale, clear reference
                rewardedAd = null;
                synchronized (rewardedLock) {
                    rewardedLoaded = false;
                    rewardedLoadedTime = 0;
                }
            }

            if (rewardedAd == null) {
                // A request is already pending and has not timed out
                if ((rewardedRequestTime > 0) && !isRewardedRequestTimedOut()) {
                    return true;
                }
                // Request rewarded video now
                rewardedRequestTime = System.currentTimeMillis();
                synchronized (rewardedLock) {
                    rewardedLoaded = false;
                    rewardedLoadedTime = 0;
                }

                // now brackets just the RewardedAd.load call, to see how long it blocks the
                // calling thread.
                long now = System.currentTimeMillis();
                MobileAds.setAppVolume(mute ? 0 : 1);
                AdRequest adRequest = new AdRequest.Builder().build();
                RewardedAd.load(
                        iBubble.getActivity(),
                        getRewardedAdUnitId(),
                        adRequest,
                        new RewardedAdLoadCallback() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                onRewardedLoadFailed(loadAdError);
                            }

                            @Override
                            public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                                onRewardedLoaded(rewardedAd);
                            }
                        }
                );

                // At level 3, a load call blocking longer than 5100 ms raises the level to 4,
                // which disables later loads. For example, a 6000 ms call escalates at level 3,
                // but the same call at level 2 does not.
                synchronized (anrLock) {
                    if (anrRateLevel == 3 && System.currentTimeMillis() - now > 5100) {
                        anrRateLevel = 4;
                        AdManager.onUserANRRateDetected(anrRateLevel);
                    }
                    return true;
                }
            } else {
                // Rewarded has been loaded and is ready to be shown
                synchronized (rewardedLock) {
                    rewardedLoaded = true;
                }
                rewardedRequestTime = 0;

                if (rewardedCallbacks != null) {
                    rewardedCallbacks.onRewardedLoaded(this);
                }
            }
        } catch (Exception ignored) {
            // An exception clears the request time, so the next call can try again at once.
            rewardedRequestTime = 0;
        }
        return false;
    }

    /**
     * Mirrors loadRewardedAd, except that the held ad is also dropped while interstitialShowing is
     * true, along with the request time and the showing flag, so an ad already handed to the SDK
     * is replaced.
     */
    @Override
    public boolean loadInterstitialAd(boolean mute) {
        synchronized (anrLock) {
            if (anrRateLevel == 4) {
                return false;
            }
        }

        try {
            if (interstitialAd != null && (isInterstitialStale() || interstitialShowing)) {
                // Interstitial is stale or showing, clear reference
                interstitialAd = null;
                synchronized (interstitialLock) {
                    interstitialLoaded = false;
                    interstitialLoadedTime  = 0;
                }
                interstitialRequestTime = 0;
                interstitialShowing = false;
            }

            if (interstitialAd == null) {
                // A request is already pending and has not timed out
                if ((interstitialRequestTime > 0) && !isInterstitialRequestTimedOut()) {
                    return true;
                }
                // Request interstitial video now
                interstitialRequestTime = System.currentTimeMillis();
                synchronized (interstitialLock) {
                    interstitialLoaded = false;
                    interstitialLoadedTime  = 0;
                }

                long now = System.currentTimeMillis();
                MobileAds.setAppVolume(mute ? 0 : 1);
                AdRequest adRequest = new AdRequest.Builder().build();
                InterstitialAd.load(
                        iBubble.getActivity(),
                        getInterstitialAdUnitId(),
                        adRequest,
                        new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                onInterstitialLoadFailed(loadAdError);
                            }

                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                onInterstitialLoaded(interstitialAd);
                            }
                        }
                );

                // Same escalation rule as for rewarded loads.
                synchronized (anrLock) {
                    if (anrRateLevel == 3 && System.currentTimeMillis() - now > 5100) {
                        anrRateLevel = 4;
                        AdManager.onUserANRRateDetected(anrRateLevel);
                    }
                    return true;
                }
            } else {
                // Interstitial has been loaded and is ready to be shown
                synchronized (interstitialLock) {
                    interstitialLoaded = true;
                }
                interstitialRequestTime = 0;

                if (interstitialCallbacks != null) {
                    interstitialCallbacks.onInterstitialLoaded(this);
                }
            }
        } catch (Exception ignored) {
            interstitialRequestTime = 0;
        }
        return false;
    }

    /**
     * All three conditions must hold; showRewardedAd clears the flag and the reference, so this is
     * false from the start of a show until a new ad loads.
     */
    @Override
    public boolean isRewardedReady() {
        synchronized (rewardedLock) {
           return rewardedLoaded && rewardedAd != null && !isRewardedStale();
        }
    }

    /**
     * Also false while interstitialShowing is true, which covers the time between show and
     * dismissal or a new load.
     */
    @Override
    public boolean isInterstitialReady() {
        synchronized (interstitialLock) {
            return interstitialAd != null && !interstitialShowing && interstitialLoaded && !isInterstitialStale();
        }
    }

    /**
     * Returns false when no ad is held, when the ad is stale or already shown (it is then
     * dropped), or when the SDK throws. Otherwise the ad stays referenced while on screen, and
     * onInterstitialDismissed drops it.
     */
    @Override
    public boolean showInterstitial(boolean mute) {
        // Check for interstitial availability
        try {
            if (interstitialAd == null) {
                // No interstitial is loaded
                return false;
            } else {
                if (isInterstitialStale() || interstitialShowing) {
                    // Interstitial is stale or showing, clear reference
                    interstitialAd = null;
                    synchronized (interstitialLock) {
                        interstitialLoaded = false;
                        interstitialLoadedTime  = 0;
                    }
                    return false;
                } else {
                    // Interstitial video can be shown safely
                    synchronized (interstitialLock) {
                        interstitialLoaded = false;
                        interstitialLoadedTime  = 0;
                    }
                    MobileAds.setAppVolume(mute ? 0 : 1);
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when fullscreen content is dismissed.
                            // Set the ad reference to null so you don't show the ad a second time.
                            onInterstitialDismissed();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Called when fullscreen content failed to show.
                            onInterstitialShowFailed();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when fullscreen content is shown.
                            onInterstitialShown();
                        }
                    });
                    interstitialAd.setOnPaidEventListener(new OnPaidEventListener() {
                        @Override
                        public void onPaidEvent(@NonNull AdValue adValue) {
                            AdRevenueTracker.logAdValue(adValue);
                        }
                    });

                    // Show the interstitial
                    interstitialShowing = true;
                    // interstitialShowing is set before this call so the dismissal callback can
                    // tell the shown ad from a newer one.
                    interstitialAd.show(iBubble.getActivity());
                    return true;
                }
            }
        } catch (Exception ignored) {
            return false;
        }
    }

    /**
     * Fetched and cached like the rewarded id; no subclass overrides it, so all three controllers
     * use this default interstitial id.
     */
    public String getInterstitialAdUnitId() {
        if (interstitialAdUnitId == null) {
            interstitialAdUnitId = LDJniHelper.getDefaultAdmobInterstitialID();
        }
        return interstitialAdUnitId;
    }

    /**
     * Dropping the ad here lets the next loadInterstitialAd request a new one without the
     * staleness check. An ad loaded while the shown one was on screen has cleared
     * interstitialShowing, and is kept.
     */
    public void onInterstitialDismissed() {
        if (interstitialShowing) {
            interstitialAd = null;
            synchronized (interstitialLock) {
                interstitialLoadedTime = 0;
                interstitialLoaded = false;
            }
        }

        if (interstitialCallbacks != null) {
            interstitialCallbacks.onInterstitialDismissed(this);
        }
    }

    // A loaded ad is considered stale after 50 minutes
    public boolean isRewardedStale() {
        // Same rule as isInterstitialStale, measured from rewardedLoadedTime.
        try {
            if (rewardedAd != null && rewardedLoaded &&
                    System.currentTimeMillis() - rewardedLoadedTime > 3E06) {
                return true;
            }
        } catch (Exception ignored) {}
        return false;
    }


    /**
     * The base and High controllers report false; only AdmobExtraAdController returns true.
     */
    @Override
    public boolean isExtraSource() {
        return false;
    }
}
