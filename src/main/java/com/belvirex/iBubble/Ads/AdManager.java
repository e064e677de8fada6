/*
 * Coordinates ad mediation start-up, the consent flow and native notifications through one lazily
 * created singleton, which the native side drives through the static* entry points. Most entry
 * points hop onto the activity's UI thread before touching instance state. Before mediation
 * starts, consent is gathered through AdConsent, whose init request triggers doInit, which builds
 * interstitial and video caches for the chosen mediation. Completion arrives through
 * onMediationInitCompleted, which replays prepare requests queued while init was pending. Every
 * outcome goes back to native code through the jni* methods, posted with MainThreadPoster; before
 * init, a ready consent form is reported and shown in place of an ad.
 */
package com.belvirex.iBubble.Ads;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.belvirex.iBubble.Ads.consent.AdConsent;
import com.belvirex.iBubble.Ads.consent.AdConsentCallback;
import com.belvirex.iBubble.Ads.consent.AdConsentShowCallback;
import com.belvirex.iBubble.Ads.admob.AdmobAdController;
import com.belvirex.iBubble.Ads.admob.AdmobExtraAdController;
import com.belvirex.iBubble.Ads.admob.AdmobHighAdController;
import com.belvirex.iBubble.Ads.admob.GdprConsentHelper;
import com.belvirex.iBubble.Ads.admob.IronSourceAds;
import com.belvirex.iBubble.Ads.admob.MBridgeConsent;
import com.belvirex.iBubble.Ads.admob.UnityConsent;
import com.belvirex.iBubble.Ads.listeners.AdLifecycleListener;
import com.belvirex.iBubble.utils.MainThreadPoster;
import com.belvirex.iBubble.iBubble;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdManager {

    /**
     * Created on first use by sharedInstance and guarded by __shareAdManagerLock; static getters
     * read it directly and return defaults while it is null.
     */
    private static AdManager __sharedAdManagerInstance;
    private static final Object __shareAdManagerLock = new Object();

    /**
     * Starts true, so a ready consent form stands in for an ad even when callers pass
     * includeConsent false. Atomic because static show and query methods read it on the calling
     * thread, while consent callbacks read it on the MainThreadPoster thread.
     */
    private AtomicBoolean m_forceAdsIncludeConsent = new AtomicBoolean(true);

    /**
     * Guards the init flags while they change together, and the null checks on m_adConsent in the
     * consent query methods.
     */
    private final Object m_adConsentLock = new Object();
    private AdConsent m_adConsent = null;
    private boolean m_isAdConsentDisabled = false;

    /**
     * Latest rate reported at runtime; isAdDisable treats 4 as a reason to disable ads.
     * m_lastUserANRRate is instead the value passed to init and forwarded to the SDK start calls.
     */
    private int m_userANRRate = 0;
    private int m_lastUserANRRate = 0;
    private boolean m_isInited = false;
    private boolean m_isMediationIniting = false;
    private int m_mediation = 0;
    private int m_mediationFill = 0;
    private InterstitialAdCache m_interstitialGroup1 = null;
    private VideoAdCache m_videoGroup1 = null;
    private ArrayList<AdLifecycleListener> m_allSupportAds = null;

    /**
     * Single-slot queues for prepare requests made before init finishes; a later request
     * overwrites the mute flag of an earlier one, and initCompleted drains both.
     */
    private boolean m_interstitialPrepareIsMute = false;
    private boolean m_isWaitingToInterstitialPrepare = false;
    private boolean m_videoPrepareIsMute = false;
    private boolean m_isWaitingToVideoPrepare = false;

    /**
     * Returns true only when a queued interstitial prepare was dispatched, so initCompleted can
     * space out the video prepare that follows.
     */
    private boolean checkInterstitialPrepareQueue() {
        if (m_isWaitingToInterstitialPrepare) {
            // Runs after m_isInited is set, so prepareInterstitial loads ads instead of
            // re-queuing; the flag is cleared afterwards.
            prepareInterstitial(m_interstitialPrepareIsMute);
            m_isWaitingToInterstitialPrepare = false;
            return true;
        }
        return false;
    }

    private void checkVideoPrepareQueue() {
        if (m_isWaitingToVideoPrepare) {
            prepareAdVideo(m_videoPrepareIsMute);
            m_isWaitingToVideoPrepare = false;
        }
    }

    /**
     * Builds the consent object once and wires its callbacks. A cached consent form is reported to
     * native code, and an init request from the consent flow starts mediation through doInit.
     */
    private void createAdConsent() {
        if (m_adConsent == null) {
            synchronized (m_adConsentLock) {
                m_adConsent = new AdConsent(new AdConsentCallback() {
                    @Override
                    public void onConsentFormCached() {
                        onJniCallbackConsentFormDidCache();
                    }

                    @Override
                    public void onInitRequested() {
                        doInit();
                    }
                });
            }
        }
    }

    /**
     * Sets up mediation once; m_isInited stops repeat runs and m_isMediationIniting stops re-entry
     * until initCompleted clears it. When ads are disabled it marks init done with no caches, so
     * later prepare and show calls find null caches and do nothing.
     */
    private void doInit() {
        if (m_isInited) return;

        if (isAdDisable()) {
            synchronized (m_adConsentLock) {
                m_isMediationIniting = false;
                m_isInited = true;
            }
            return;
        }

        if (m_isMediationIniting) return;
        m_isMediationIniting = true;

        // 1 = AdMob mediation, 2 = ironSource mediation
        if (m_mediation != 1 && m_mediation != 2) {
            m_mediation = 1;
        }

        if (m_mediation == 1) {
            // SDK consent values are pushed before any ad controller is created or the SDK is
            // started.
            updateConsentBeforeInit();
            m_interstitialGroup1 = new InterstitialAdCache();
            m_videoGroup1 = new VideoAdCache();

            // This one controller serves both caches. With m_mediationFill 0 the video cache ends
            // up with two or three controllers in insertion order: the base one, then the high one
            // or another base one, then the extra one if it has a rewarded unit id. With any other
            // fill value it holds exactly two base controllers.
            AdmobAdController admobAds = new AdmobAdController();
            m_interstitialGroup1.addAd(admobAds);
            m_videoGroup1.addVideo(admobAds);

            if (m_mediationFill == 0) {
                AdmobHighAdController admobHighAds = new AdmobHighAdController();
                if (!TextUtils.isEmpty(admobHighAds.getRewardedAdUnitId())) {
                    m_videoGroup1.addVideo(admobHighAds);
                } else {
                    // fallback to first ID
                    AdmobAdController admobFallback = new AdmobAdController();
                    m_videoGroup1.addVideo(admobFallback);
                }

                AdmobExtraAdController admobExtraAds = new AdmobExtraAdController();
                if (!TextUtils.isEmpty(admobExtraAds.getRewardedAdUnitId())) {
                    m_videoGroup1.addVideo(admobExtraAds);
                }
            } else {
                // fallback to first ID
                AdmobAdController admobFallback = new AdmobAdController();
                m_videoGroup1.addVideo(admobFallback);
            }

            // The lifecycle list holds only the ironSource object in both branches; pause, resume
            // and destroy reach no other controller.
            m_allSupportAds = new ArrayList<>();
            IronSourceAds ironSourceAds = new IronSourceAds();
            m_allSupportAds.add(ironSourceAds);

            // Mediation completion is reported later through onMediationInitCompleted, which leads
            // to initCompleted.
            AdmobAdController.startAdSdk(m_lastUserANRRate);
        } else if (m_mediation == 2) {
            updateConsentBeforeInit();
            // In this branch one ironSource object is the only video source, the only interstitial
            // source and the only lifecycle listener, and init starts it with the stored ANR rate.
            IronSourceAds ironSourceAds = new IronSourceAds();
            m_videoGroup1 = new VideoAdCache();
            m_videoGroup1.addVideo(ironSourceAds);
            m_interstitialGroup1 = new InterstitialAdCache();
            m_interstitialGroup1.addAd(ironSourceAds);
            m_allSupportAds = new ArrayList<>();
            m_allSupportAds.add(ironSourceAds);
            ironSourceAds.init(m_lastUserANRRate);
        }
    }

    /**
     * Reads the singleton without creating it, so it returns 0 before the first sharedInstance
     * call; otherwise it returns the stored mediation value (0 until init, then possibly rewritten
     * by doInit).
     */
    public static int getAdMediation() {
        AdManager instance = AdManager.__sharedAdManagerInstance;
        if (instance == null) return 0;
        return instance.m_mediation;
    }

    public static int getUserANRRate() {
        AdManager instance = AdManager.__sharedAdManagerInstance;
        if (instance == null) return 0;
        return instance.m_userANRRate;
    }

    /**
     * Clears the initing flag and marks init done under the lock, then applies the GDPR consent
     * string, replays queued prepares and tells AdBanner. When an interstitial prepare was
     * replayed, the video prepare waits 300 ms on the main looper; otherwise it runs at once.
     */
    private void initCompleted() {
        synchronized (m_adConsentLock) {
            m_isInited = true;
            m_isMediationIniting = false;
        }
        updateConsentAfterInit();
        if (checkInterstitialPrepareQueue()) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    checkVideoPrepareQueue();
                }
            }, 300L);
        } else {
            checkVideoPrepareQueue();
        }
        AdBanner.onAdmobInitCompleted();
    }

    /**
     * True on API 27 for a few listed device names, or when the latest reported ANR rate is 4. Any
     * exception while checking is swallowed and ads stay enabled.
     */
    public static boolean isAdDisable() {
        try {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
                String device = Build.DEVICE;
                if (device != null && (device.contains("HWDRA-MG") || device.contains("U683CL") || device.contains("HWCAG-L6737M"))) return true;
            }
            // Calls sharedInstance, so this check creates the singleton if it does not yet exist.
            if (AdManager.sharedInstance().m_userANRRate == 4) return true;
        } catch (Exception ignored) {}

        return false;
    }

    /**
     * Forwards destruction to the ad lifecycle listeners under the class lock. The early return
     * when no instance exists also skips AdBanner.onDestroy; onPause and onResume follow the same
     * pattern.
     */
    public static void onDestroy(final Context context) {
        synchronized (__shareAdManagerLock) {
            AdManager instance = AdManager.__sharedAdManagerInstance;
            if (instance == null) return;
            instance.destroy(context);
        }
        AdBanner.onDestroy(context);
    }

    /**
     * Hops to the UI thread, checks that an instance exists, then defers initCompleted by 500 ms
     * on the main looper. The delayed task reads the static field again when it runs, not the
     * instance checked here.
     */
    public static void onMediationInitCompleted() {
        iBubble.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                synchronized (__shareAdManagerLock) {
                    AdManager instance = AdManager.__sharedAdManagerInstance;
                    if (instance == null) return;
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AdManager.__sharedAdManagerInstance.initCompleted();
                        }
                    }, 500L);
                }
            }
        });
    }

    public static void onPause(Activity activity) {
        synchronized (__shareAdManagerLock) {
            AdManager instance = AdManager.__sharedAdManagerInstance;
            if (instance == null) return;
            instance.pause(activity);
        }
        AdBanner.onPause(activity);
    }

    public static void onResume(Activity activity) {
        synchronized (__shareAdManagerLock) {
            AdManager instance = AdManager.__sharedAdManagerInstance;
            if (instance == null) return;
            instance.resume(activity);
        }
        AdBanner.onResume(activity);
    }

    /**
     * The Java field and the native notification are posted as two separate tasks, one to the
     * activity's UI thread and one through MainThreadPoster. A rate of 4 makes isAdDisable true,
     * so later prepare calls return early.
     */
    public static void onUserANRRateDetected(int rate) {
        iBubble.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdManager.sharedInstance().m_userANRRate = rate;
            }
        });
        MainThreadPoster.post(new Runnable() {
            @Override
            public void run() {
                AdManager.jniAdANRRateDetected(rate);
            }
        });
    }

    /**
     * Same two-step flow as onUserANRRateDetected, but the native notification goes to the
     * ironSource-specific entry point.
     */
    public static void onUserANRRateDetectedIronSource(int rate) {
        iBubble.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdManager.sharedInstance().m_userANRRate = rate;
            }
        });
        MainThreadPoster.post(new Runnable() {
            @Override
            public void run() {
                AdManager.jniAdANRRateDetectedIronSource(rate);
            }
        });
    }

    /**
     * Lazy singleton creation under the class lock; every static* helper goes through here, so the
     * first call from either Java or native code creates the instance.
     */
    public static AdManager sharedInstance() {
        synchronized (__shareAdManagerLock) {
            if (AdManager.__sharedAdManagerInstance == null) {
                AdManager.__sharedAdManagerInstance = new AdManager();
            }
            return AdManager.__sharedAdManagerInstance;
        }
    }

    /**
     * Runs on the UI thread; the instance method ignores it once init has finished.
     */
    public static void staticEnableConsentTestAndAddTestDevice(final String testDeviceId) {
        iBubble.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdManager.sharedInstance().enableConsentTestAndAddTestDevice(testDeviceId);
            }
        });
    }

    public static void staticEnableConsentTestClearConsentInfo() {
        iBubble.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdManager.sharedInstance().enableConsentTestClearConsentInfo();
            }
        });
    }

    /**
     * Applies immediately on the calling thread; the flag is atomic, so no thread hop is needed.
     */
    public static void staticForceAllAdsIncludeConsent(boolean force) {
        AdManager.sharedInstance().forceAllAdsIncludeConsent(force);
    }

    /**
     * Runs init on the UI thread, creating the singleton there if needed. Calling it again after
     * init has finished does nothing.
     */
    public static void staticInit(final int mediation, final int lastUserANRRate, final int mediationFill, final boolean isAdConsentDisabled) {
        iBubble.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdManager.sharedInstance().init(mediation, lastUserANRRate, mediationFill, isAdConsentDisabled);
            }
        });
    }

    /**
     * Evaluated synchronously on the calling thread, unlike the show and prepare helpers, which
     * are queued to the UI thread.
     */
    public static boolean staticIsAdVideoCached(boolean includeConsent) {
        return AdManager.sharedInstance().isAdVideoCached(includeConsent);
    }

    public static boolean staticIsConsentObtainedAndAccepted() {
        return AdManager.sharedInstance().isConsentObtainedAndAccepted();
    }

    public static boolean staticIsConsentObtainedAndRejected() {
        return AdManager.sharedInstance().isConsentObtainedAndRejected();
    }

    public static boolean staticIsConsentOptionsRequired() {
        return AdManager.sharedInstance().isConsentOptionsRequired();
    }

    public static boolean staticIsConsentRejectedAndReadyAgain() {
        return AdManager.sharedInstance().isConsentRejectedAndReadyAgain();
    }

    public static boolean staticIsConsentRequiredAndReady() {
        return AdManager.sharedInstance().isConsentRequiredAndReady();
    }

    public static boolean staticIsLoadingAdVideo() {
        return AdManager.sharedInstance().isLoadingAdVideo();
    }

    /**
     * Consent is only offered from Lollipop on; init forces consent off below that level.
     */
    public static boolean staticIsSupportAdConsent() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static void staticPrepareAdVideo(final boolean isMute) {
        iBubble.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdManager.sharedInstance().prepareAdVideo(isMute);
            }
        });
    }

    public static void staticPrepareInterstitial(final boolean isMute) {
        iBubble.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdManager.sharedInstance().prepareInterstitial(isMute);
            }
        });
    }

    /**
     * The cached state is read before the show is queued, so the return value reflects the moment
     * of the call, not the outcome of the show. The first flag is passed through as showAdVideo's
     * first argument.
     */
    public static boolean staticShowAdVideo(final boolean isMute, final boolean includeConsent) {
        boolean isCached = AdManager.sharedInstance().isAdVideoCached(includeConsent);
        iBubble.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdManager.sharedInstance().showAdVideo(isMute, includeConsent);
            }
        });
        return isCached;
    }

    public static void staticShowConsentAlert() {
        iBubble.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdManager.sharedInstance().showConsentAlert();
            }
        });
    }

    public static void staticShowConsentOptionsAlert() {
        iBubble.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdManager.sharedInstance().showConsentOptionsAlert();
            }
        });
    }

    public static boolean staticShowInterstitial(final boolean isSplash, final boolean includeConsent) {
        // The ternary binds after &&, so the result is true when the consent form is ready and
        // either the force flag or includeConsent is set; otherwise it is whether an interstitial
        // is ready. Example: before init, form ready, force true, gives true with no interstitial
        // loaded.
        boolean isCached = AdManager.sharedInstance().isConsentRequiredAndReady() && (AdManager.sharedInstance().m_forceAdsIncludeConsent.get() || includeConsent) ? true : AdManager.sharedInstance().isInterstitialReady();
        iBubble.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdManager.sharedInstance().showInterstitial(isSplash, includeConsent);
            }
        });
        return isCached;
    }

    public static void staticShowIronSourceTestSuite() {
        iBubble.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdManager.sharedInstance().showIronSourceTestSuite();
            }
        });
    }

    /**
     * Re-applies both consent stages only after init, with consent enabled and available; used
     * once the options form is dismissed.
     */
    private void updateAllConsent() {
        if (!m_isInited) return;
        if (m_isAdConsentDisabled) return;
        if (m_adConsent != null && m_adConsent.isAvailable()) {
            updateConsentBeforeInit();
            updateConsentAfterInit();
        }
    }

    /**
     * Hands the consent string to the GDPR helper; skipped when consent is disabled or
     * unavailable.
     */
    private void updateConsentAfterInit() {
        if (!m_isAdConsentDisabled) {
            if (m_adConsent != null && m_adConsent.isAvailable()) {
                GdprConsentHelper.setGdprConsent(m_adConsent.getConsentString());
            }
        }
    }

    /**
     * With consent disabled, each of the three SDKs receives 1. Otherwise each receives the value
     * stored under its own numeric key. If consent is enabled but not available, nothing is set.
     */
    private void updateConsentBeforeInit() {
        if (m_isAdConsentDisabled) {
            UnityConsent.setConsent(1);
            MBridgeConsent.setConsent(1);
            IronSourceAds.setConsent(1);
        } else if (m_adConsent != null && m_adConsent.isAvailable()) {
            UnityConsent.setConsent(m_adConsent.getConsentValue(3234));
            MBridgeConsent.setConsent(m_adConsent.getConsentValue(867));
            IronSourceAds.setConsent(m_adConsent.getConsentValue(2878));
        }
    }

    public void destroy(final Context context) {
        if (m_allSupportAds != null && m_allSupportAds.size() > 0) {
            for (AdLifecycleListener ads : m_allSupportAds) {
                ads.onDestroy(context);
            }
        }
    }

    /**
     * Has effect only before init completes, and creates the consent object if needed so a test
     * device can be registered ahead of the consent request.
     */
    protected void enableConsentTestAndAddTestDevice(String testDeviceId) {
        if (m_isInited) return;
        createAdConsent();
        m_adConsent.addTestDevice(testDeviceId);
    }

    /**
     * Unlike the test-device helper, this runs even after init, creating the consent object if it
     * is missing.
     */
    protected void enableConsentTestClearConsentInfo() {
        createAdConsent();
        m_adConsent.resetConsentInfo();
    }

    public void forceAllAdsIncludeConsent(boolean force) {
        m_forceAdsIncludeConsent.set(force);
    }

    /**
     * Stored parameters are only overwritten while mediation is not already starting, so a repeat
     * call during start-up cannot switch mediation mid-way. prepareAdVideo and prepareInterstitial
     * call this with the stored values, making a repeat of the original init.
     */
    public void init(int mediation, int lastUserANRRate, int mediationFill, boolean isAdConsentDisabled) {
        if (m_isInited) return;

        if (!m_isMediationIniting) {
            m_lastUserANRRate = lastUserANRRate;
            m_mediation = mediation;
            m_mediationFill = mediationFill;
            m_isAdConsentDisabled = isAdConsentDisabled;
        }

        // Applied on every call, so on old API levels consent stays off even if the stored flag
        // said otherwise.
        if (!AdManager.staticIsSupportAdConsent()) m_isAdConsentDisabled = true;

        if (m_isAdConsentDisabled) {
            doInit();
        } else {
            // First call with consent enabled: create the consent object and request consent;
            // mediation starts later through the onInitRequested callback. Later calls start
            // mediation directly once the consent object reports it is ready for init.
            if (m_adConsent == null) {
                createAdConsent();
                m_adConsent.requestConsent();
            } else {
                if (m_adConsent.isReadyToInit()) {
                    doInit();
                } else {
                    m_adConsent.requestConsent();
                }
            }
        }
    }

    /**
     * Before init, a ready consent form counts as a cached video whenever consent is included or
     * forced. After init, only the video cache answers.
     */
    protected boolean isAdVideoCached(boolean includeConsent) {
        if (!m_isInited) {
            if (includeConsent || m_forceAdsIncludeConsent.get()) {
                if (m_adConsent != null && m_adConsent.isFormReady()) return true;
            }
            return false;
        }
        if (m_videoGroup1 != null) return m_videoGroup1.hasReadyVideo();
        return false;
    }

    /**
     * The null check happens under the lock but the consent query runs outside it; the three
     * methods that follow use the same pattern.
     */
    protected boolean isConsentObtainedAndAccepted() {
        synchronized (m_adConsentLock) {
            if (m_adConsent == null) return false;
        }
        return m_adConsent.isConsentAccepted();
    }

    protected boolean isConsentObtainedAndRejected() {
        synchronized (m_adConsentLock) {
            if (m_adConsent == null) return false;
        }
        return m_adConsent.isConsentRejected();
    }

    protected boolean isConsentOptionsRequired() {
        synchronized (m_adConsentLock) {
            if (m_adConsent == null) return false;
        }
        return m_adConsent.isOptionsRequired();
    }

    /**
     * Only meaningful after init, since rejection can only be revisited once mediation is running.
     */
    protected boolean isConsentRejectedAndReadyAgain() {
        synchronized (m_adConsentLock) {
            if (!m_isInited) return false;
            if (m_adConsent == null) return false;
        }
        return m_adConsent.isRejectedAndReadyAgain();
    }

    /**
     * Returns false once init has finished: the consent form is offered only before mediation
     * starts.
     */
    protected boolean isConsentRequiredAndReady() {
        synchronized (m_adConsentLock) {
            if (m_isInited) return false;
            if (m_adConsent == null) return false;
        }
        return m_adConsent.isFormReady();
    }

    public boolean isInterstitialReady() {
        if (!m_isInited) return false;
        if (m_interstitialGroup1 != null) return m_interstitialGroup1.hasReadyAd();
        return false;
    }

    /**
     * Before init, a queued video prepare counts as loading, so callers see progress while consent
     * or mediation is pending.
     */
    public boolean isLoadingAdVideo() {
        if (!m_isInited) {
            if (m_isWaitingToVideoPrepare) return true;
            return false;
        }
        if (m_videoGroup1 != null) return m_videoGroup1.isLoading();
        return false;
    }

    /**
     * The consent form shown as an interstitial finished: native code hears both an interstitial
     * dismissal and consent obtained, in that order, on one posted task.
     */
    protected void onJniCallbackAdInterstitialAndConsentDidDismiss(int adIdx) {
        MainThreadPoster.post(new Runnable() {
            @Override
            public void run() {
                AdManager.jniAdInterstitialDidDismiss(adIdx);
                AdManager.jniAdConsentDidObtain();
            }
        });
    }

    /**
     * The consent form shown as a video counts as a completed, dismissed video, followed by
     * consent obtained; completion is reported before dismissal.
     */
    protected void onJniCallbackAdVideoAndConsentDidDismiss(int adIdx) {
        MainThreadPoster.post(new Runnable() {
            @Override
            public void run() {
                AdManager.jniAdVideoCompleted(adIdx);
                AdManager.jniAdVideoDidDismiss(adIdx);
                AdManager.jniAdConsentDidObtain();
            }
        });
    }

    protected void onJniCallbackAdVideoDidShow(int adIdx) {
        MainThreadPoster.post(new Runnable() {
            @Override
            public void run() {
                AdManager.jniAdVideoDidShow(adIdx);
            }
        });
    }

    protected void onJniCallbackAdVideoDidShowFailed(int adIdx) {
        MainThreadPoster.post(new Runnable() {
            @Override
            public void run() {
                AdManager.jniAdVideoDidShowFailed(adIdx);
            }
        });
    }

    protected void onJniCallbackConsentDidObtain() {
        MainThreadPoster.post(new Runnable() {
            @Override
            public void run() {
                AdManager.jniAdConsentDidObtain();
            }
        });
    }

    /**
     * When the force flag is set, a cached consent form is also reported as a cached video and
     * interstitial at index 0, so native code can offer it through its normal ad paths.
     */
    protected void onJniCallbackConsentFormDidCache() {
        MainThreadPoster.post(new Runnable() {
            @Override
            public void run() {
                if (m_forceAdsIncludeConsent.get()) {
                    AdManager.jniAdVideoDidCache(0);
                    AdManager.jniAdInterstitialDidCache(0);
                }
                AdManager.jniAdConsentDidCache();
            }
        });
    }

    protected void onJniCallbackConsentShowFailed() {
        MainThreadPoster.post(new Runnable() {
            @Override
            public void run() {
                AdManager.jniAdConsentShowFailed();
            }
        });
    }

    public void pause(Activity activity) {
        if (m_allSupportAds != null && m_allSupportAds.size() > 0) {
            for (AdLifecycleListener ads : m_allSupportAds) {
                ads.onPause(activity);
            }
        }
    }

    /**
     * Returns early when ads are disabled. It then tries to finish init with the stored
     * parameters; if init is still pending (consent outstanding or mediation starting), the
     * request is queued for initCompleted instead of being dropped.
     */
    public void prepareAdVideo(boolean isMute) {
        if (isAdDisable()) return;

        if (!m_isInited) {
            init(m_mediation, m_lastUserANRRate, m_mediationFill, m_isAdConsentDisabled);
        }

        if (!m_isInited) {
            m_isWaitingToVideoPrepare = true;
            m_videoPrepareIsMute = isMute;
        } else {
            if (m_videoGroup1 != null) m_videoGroup1.loadVideos(isMute);
        }
    }

    /**
     * Same queue-or-load flow as prepareAdVideo, using the interstitial slot and cache.
     */
    public void prepareInterstitial(boolean isMute) {
        if (isAdDisable()) return;

        if (!m_isInited) {
            init(m_mediation, m_lastUserANRRate, m_mediationFill, m_isAdConsentDisabled);
        }

        if (!m_isInited) {
            m_isWaitingToInterstitialPrepare = true;
            m_interstitialPrepareIsMute = isMute;
        } else {
            if (m_interstitialGroup1 != null) m_interstitialGroup1.loadAds(isMute);
        }
    }

    public void resume(Activity activity) {
        if (m_allSupportAds != null && m_allSupportAds.size() > 0) {
            for (AdLifecycleListener ads : m_allSupportAds) {
                ads.onResume(activity);
            }
        }
    }

    /**
     * Before init, the only thing that can be shown is the consent form, and only if it is ready
     * and consent is included or forced; otherwise the call does nothing. After init the first
     * flag goes to the video cache.
     */
    public void showAdVideo(final boolean isSplash, final boolean includeConsent) {
        if (!m_isInited) {
            if (includeConsent || m_forceAdsIncludeConsent.get()) {
                if (m_adConsent != null && m_adConsent.isFormReady()) {
                    showConsentAsVideo();
                }
            }
            return;
        }
        if (m_videoGroup1 != null) m_videoGroup1.showReadyVideo(isSplash);
    }

    /**
     * Each early exit still reports a show failure to native code, so a caller waiting on consent
     * always gets a response.
     */
    protected void showConsentAlert() {
        if (m_isInited) {
            onJniCallbackConsentShowFailed();
            return;
        }
        if (!isConsentRequiredAndReady()) {
            onJniCallbackConsentShowFailed();
            return;
        }
        if (m_adConsent == null) {
            onJniCallbackConsentShowFailed();
            return;
        }
        m_adConsent.showConsentForm(new AdConsentShowCallback() {
            @Override
            public void onFailed() {
                onJniCallbackConsentShowFailed();
            }

            @Override
            public void onDismissed() {
                onJniCallbackConsentDidObtain();
            }
        });
    }

    /**
     * A show failure here is ignored, so native code gets no callback for this case.
     */
    protected void showConsentAsInterstitial() {
        if (m_adConsent == null) return;
        m_adConsent.showConsentForm(new AdConsentShowCallback() {
            @Override
            public void onDismissed() {
                onJniCallbackAdInterstitialAndConsentDidDismiss(0);
            }

            @Override
            public void onFailed() {

            }
        });
    }

    /**
     * Reports the show at index 0 right after requesting the form, without waiting for its result;
     * failure or dismissal arrive later through the callbacks.
     */
    protected void showConsentAsVideo() {
        if (m_adConsent == null) {
            onJniCallbackAdVideoDidShowFailed(0);
            return;
        }
        m_adConsent.showConsentForm(new AdConsentShowCallback() {
            @Override
            public void onFailed() {
                onJniCallbackAdVideoDidShowFailed(0);
            }

            @Override
            public void onDismissed() {
                onJniCallbackAdVideoAndConsentDidDismiss(0);
            }
        });
        onJniCallbackAdVideoDidShow(0);
    }

    /**
     * After the options form is dismissed, waits 500 ms on the main looper, then re-applies
     * consent to the SDKs before reporting consent obtained.
     */
    protected void showConsentOptionsAlert() {
        if (m_adConsent == null) {
            onJniCallbackConsentShowFailed();
            return;
        }
        m_adConsent.showOptionsForm(new AdConsentShowCallback() {
            @Override
            public void onFailed() {
                onJniCallbackConsentShowFailed();
            }

            @Override
            public void onDismissed() {
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        updateAllConsent();
                        onJniCallbackConsentDidObtain();
                    }
                }, 500L);
            }
        });
    }

    /**
     * Mirrors showAdVideo: before init only a ready consent form is shown; after init the
     * interstitial cache shows a ready ad.
     */
    public void showInterstitial(boolean isSplash, final boolean includeConsent) {
        if (!m_isInited) {
            if (includeConsent || m_forceAdsIncludeConsent.get()) {
                if (m_adConsent != null && m_adConsent.isFormReady()) {
                    showConsentAsInterstitial();
                }
            }
            return;
        }
        if (m_interstitialGroup1 != null) m_interstitialGroup1.showReadyAd(isSplash);
    }

    /**
     * Releases ironSource resources when mediation has not started and is not starting, or when
     * ironSource mediation is selected; in every other case it returns without action.
     */
    protected void showIronSourceTestSuite() {
        if ((!m_isInited && !m_isMediationIniting) || m_mediation == 2) {
            IronSourceAds.releaseResources();
            return;
        }
    }

    /**
     * Implemented in the native library. The jni* methods are called from the MainThreadPoster
     * tasks above, and index 0 is used wherever the consent form stands in for an ad.
     */
    public static native void jniAdANRRateDetected(int rate);

    public static native void jniAdANRRateDetectedIronSource(int rate);

    public static native void jniAdConsentDidCache();

    public static native void jniAdConsentDidObtain();

    public static native void jniAdConsentShowFailed();

    public static native void jniAdInterstitialDidCache(int adIdx);

    public static native void jniAdInterstitialDidDismiss(int adIdx);

    public static native void jniAdInterstitialDidShow(int adIdx);

    public static native void jniAdVideoCompleted(int adIdx);

    public static native void jniAdVideoDidCache(int adIdx);

    public static native void jniAdVideoDidCacheFailed();

    public static native void jniAdVideoDidDismiss(int adIdx);

    public static native void jniAdVideoDidShow(int adIdx);

    public static native void jniAdVideoDidShowFailed(int adIdx);

}
