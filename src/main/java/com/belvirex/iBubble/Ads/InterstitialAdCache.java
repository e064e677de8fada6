/*
 * Holds the registered interstitial ad controllers and loads them one at a time. addAd registers a
 * controller and makes this object its callback receiver. loadAds fills a queue with registered
 * controllers that are not yet ready, and loadNext takes them from the front. Each one becomes the
 * single "current" load until its loaded or failed callback clears it and starts the next.
 * showReadyAd tries ready controllers in registration order and restarts loading when none shows.
 * Every lifecycle callback is forwarded to the native layer through AdManager on the main thread,
 * with the controller's priority.
 */
package com.belvirex.iBubble.Ads;

import com.belvirex.iBubble.Ads.listeners.InterstitialAdController;
import com.belvirex.iBubble.Ads.listeners.InterstitialCallbacks;
import com.belvirex.iBubble.utils.MainThreadPoster;

import java.util.ArrayList;

public class InterstitialAdCache extends InterstitialCallbacks {

    /**
     * Every registered controller, in the order added, without duplicates. Nothing here removes
     * entries.
     */
    protected final Object cachedLock = new Object();
    protected ArrayList<InterstitialAdController> cachedAds = new ArrayList<>();

    protected final Object queueLock = new Object();
    /**
     * Controllers waiting for their load to start, front first.
     */
    protected ArrayList<InterstitialAdController> queue = new ArrayList<>();

    protected final Object currentLock = new Object();
    /**
     * The controller whose load is in progress, or null when none is.
     */
    protected InterstitialAdController current = null;

    /**
     * The last mute flag given to loadAds or showReadyAd, reused for loads that callbacks start
     * later.
     */
    private boolean muteOnLoad = false;

    /**
     * Replaces the queue's contents with the registered controllers that are not ready. Ready ones
     * are left out because they already hold an ad to show. loadAds calls this while holding
     * queueLock.
     */
    private void rebuildQueue()
    {
        if(queue == null)
        {
            queue = new ArrayList<>();
        }
        else {
            queue.clear();
        }

        synchronized (cachedLock)
        {
            if(cachedAds.size() > 0)
            {
                for(InterstitialAdController ad : cachedAds)
                {
                    if(!ad.isInterstitialReady())
                    {
                        queue.add(ad);
                    }
                }
            }
        }
    }

    @Override
    public void onInterstitialDismissed(InterstitialAdController adController) {
        // A shown ad is used up, so the dismissed controller needs a new load. If nothing is
        // loading and the queue is empty, loadAds rebuilds the whole queue, which picks this
        // controller up. Otherwise it is appended, and enqueue starts it if nothing is loading.
        if(current == null)
        {
            if(queue == null || queue.size() <= 0)
            {
                loadAds(muteOnLoad);
            }
            else {
                enqueue(adController);
            }
        }
        else {
            enqueue(adController);
        }

        //notify application
        final int priority = adController.getInterstitialPriority();
        // Posted so the native call runs on the main thread, with any exception from it swallowed.
        MainThreadPoster.post(new Runnable() {
            @Override
            public void run() {
            try {
                AdManager.jniAdInterstitialDidDismiss(priority);
            }
            catch (Exception ignored)
            {

            }
            }
        });
    }

    @Override
    public void onInterstitialLoaded(InterstitialAdController adController) {
        // Only the controller being loaded advances the queue. A loaded event from any other
        // controller just notifies the app.
        if(adController == current)
        {
            synchronized (currentLock) {
                current = null;
            }

            loadNext();
        }

        //notify application
        final int priority = adController.getInterstitialPriority();
        MainThreadPoster.post(new Runnable() {
            @Override
            public void run() {
            try {
                AdManager.jniAdInterstitialDidCache(priority);
            }
            catch (Exception ignored)
            {
            }
            }
        });
    }

    @Override
    public void onInterstitialShown(final InterstitialAdController adController) {
        final int priority = adController.getInterstitialPriority();
        MainThreadPoster.post(new Runnable() {
            @Override
            public void run() {
            try {
                AdManager.jniAdInterstitialDidShow(priority);
            }
            catch (Exception ignored)
            {
            }
            }
        });
    }

    @Override
    public void onInterstitialLoadFailed(InterstitialAdController adController) {
        // The failed controller is not queued again, so it stays unloaded until a later rebuild or
        // dismissal brings it back.
        if(adController == current) {
            synchronized (currentLock) {
                current = null;
            }

            loadNext();
        }
    }

    /**
     * Callbacks are set even when the controller is already registered, so that call is repeated
     * harmlessly.
     */
    public void addAd(InterstitialAdController adController)
    {
        if(adController == null) {
            return;
        }

        adController.setInterstitialCallbacks(this);
        synchronized (cachedLock)
        {
            if(!cachedAds.contains(adController))
            {
                cachedAds.add(adController);
            }
        }
    }

    /**
     * Skips null and controllers already current or queued, so each controller appears in the
     * pipeline at most once.
     */
    protected void enqueue(InterstitialAdController adController)
    {
        if(adController == null){ return; }
        if(isQueued(adController)) { return; }

        synchronized (queueLock)
        {
            queue.add(adController);
        }

        if(current == null)
        {
            loadNext();
        }
    }

    /**
     * Returns true when a load is running or was just started, and false when the queue runs out.
     * A current controller that timed out or is already ready is cleared first, so it cannot block
     * the queue. A controller whose load call returns false is dropped and the next one is tried
     * by recursion. For example, with queue [A, B], if A refuses and B starts, current becomes B,
     * the queue is empty and the result is true.
     */
    protected synchronized boolean loadNext()
    {
        synchronized (currentLock) {
            if (current != null) {
                if (current.isInterstitialRequestTimedOut() || current.isInterstitialReady()) {
                    current = null;
                }
            }
        }

        if(current != null)
        {
            return true;
        }

        InterstitialAdController adController = null;
        synchronized (queueLock)
        {
            if(queue == null || queue.size() <= 0) { return false; }
            adController = queue.get(0);
            queue.remove(0);
        }


        synchronized (currentLock)
        {
            current = adController;
        }

        // A null entry is skipped by moving straight on to the next one.
        if(adController == null) {
            return loadNext();
        }

        boolean result = adController.loadInterstitialAd(muteOnLoad);
        if(!result)
        {
            synchronized (currentLock)
            {
                current = null;
            }

            return loadNext();
        }

        return result;
    }

    protected boolean isQueued(InterstitialAdController adController)
    {
        if(adController == null) { return false; }
        if(current == adController) { return true; }

        synchronized (queueLock)
        {
            if(queue != null && queue.size() > 0)
            {
                if(queue.contains(adController))
                {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True as soon as any registered controller is ready; false when none is or none is
     * registered.
     */
    public boolean hasReadyAd()
    {
        synchronized (cachedLock)
        {
            if(cachedAds.size() > 0)
            {
                for(InterstitialAdController ad : cachedAds)
                {
                    if(ad.isInterstitialReady())
                    {
                        return true;
                    }
                }
                return false;
            }
        }
        return false;
    }

    /**
     * The queue is rebuilt only when it is empty, so calling this while entries wait keeps their
     * order.
     */
    public void loadAds(boolean mute)
    {
        muteOnLoad = mute;

        synchronized (currentLock) {
            if (current != null) {
                if (current.isInterstitialRequestTimedOut() || current.isInterstitialReady()) {
                    current = null;
                }
            }
        }

        if(current != null)
        {
            return;
        }

        synchronized (queueLock)
        {
            if(queue == null || queue.size() <= 0)
            {
                rebuildQueue();
            }
        }
        loadNext();
    }

    /**
     * Ready controllers are collected under the lock, and show is called outside it; the first one
     * that accepts wins. When none is ready or none accepts, loading restarts and false is
     * returned.
     */
    public boolean showReadyAd(boolean mute)
    {
        muteOnLoad = mute;
        ArrayList<InterstitialAdController> available = new ArrayList<>();

        synchronized (cachedLock)
        {
            for(InterstitialAdController ad : cachedAds) {
                if(ad.isInterstitialReady())
                {
                    available.add(ad);
                }
            }
        }

        if(available.size() > 0)
        {
            for(InterstitialAdController ad : available)
            {
                if(ad.showInterstitial(mute))
                {
                    return true;
                }
            }
        }

        loadAds(muteOnLoad);
        return false;
    }
}
