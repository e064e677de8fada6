/*
 * Applies the same one-at-a-time loading to rewarded video controllers, with two kinds of
 * registration. Regular controllers are kept in cachedVideos, and "extra source" controllers are
 * kept in pendingVideos. Extra sources load after regular ones and are skipped while a regular
 * video is ready. After a load failure, loadNext defers the next start through a main-thread
 * Handler. delayedLoad and delayedUntil record that wait so loadVideos can start an overdue load
 * itself. The native layer is told through AdManager on the main thread about rewards, caching,
 * showing, dismissal and failures.
 */
package com.belvirex.iBubble.Ads;

import android.os.Handler;
import android.os.Looper;

import com.belvirex.iBubble.Ads.listeners.RewardedAdController;
import com.belvirex.iBubble.Ads.listeners.RewardedCallbacks;
import com.belvirex.iBubble.utils.MainThreadPoster;

import java.util.ArrayList;

public class VideoAdCache extends RewardedCallbacks {

    protected final Object cachedLock = new Object();
    /**
     * Regular controllers, in the order added, without duplicates.
     */
    protected ArrayList<RewardedAdController> cachedVideos = new ArrayList<>();

    protected final Object pendingLock = new Object();
    /**
     * Extra-source controllers, in the order added, without duplicates.
     */
    protected ArrayList<RewardedAdController> pendingVideos = new ArrayList<>();

    protected final Object queueLock = new Object();
    /**
     * Controllers waiting for their load to start, front first.
     */
    protected ArrayList<RewardedAdController> queue = new ArrayList<>();

    protected final Object currentLock = new Object();
    /**
     * The controller whose load is in progress or scheduled, or null when none is.
     */
    protected RewardedAdController current = null;

    /**
     * delayedLoad is the controller waiting on a deferred load start, with delayedUntil as its due
     * time in epoch milliseconds. Both are cleared (null and 0) when nothing is pending.
     */
    protected RewardedAdController delayedLoad = null;
    protected long delayedUntil = 0;

    /**
     * Set when any controller reports loaded and cleared by rebuildQueue. While true, a failure
     * that empties the queue sends no cache-failed notice.
     */
    protected boolean cacheCompleted = false;
    /**
     * The last mute flag given to loadVideos or showReadyVideo, reused for loads that callbacks or
     * the delayed runnable start.
     */
    protected boolean muteOnLoad = false;

    @Override
    public void onRewardGranted(RewardedAdController adController) {
        //notify application
        final int priority = adController.getRewardedPriority();
        // Posted so the native call runs on the main thread, with any exception from it swallowed.
        MainThreadPoster.post(new Runnable() {
            @Override
            public void run() {
            try {
                AdManager.jniAdVideoCompleted(priority);
            }
            catch (Exception ignored)
            {
            }
            }
        });
    }

    @Override
    public void onRewardedDismissed(RewardedAdController adController) {
        // A watched video is used up, so it needs a new load. With nothing loading and an empty
        // queue, loadVideos rebuilds the whole queue; otherwise enqueue places the controller by
        // its source kind.
        if(current == null)
        {
            if(queue == null || queue.size() <= 0) {
                loadVideos(muteOnLoad);
            }
            else {
                enqueue(adController);
            }
        }
        else {
            enqueue(adController);
        }

        //notify application
        final int priority = adController.getRewardedPriority();

        MainThreadPoster.post(new Runnable() {
            @Override
            public void run() {
            try {
                AdManager.jniAdVideoDidDismiss(priority);
            }
            catch (Exception ignored)
            {
            }
            }
        });
    }

    @Override
    public void onRewardedLoaded(RewardedAdController adController) {
        // Set before the current check, so a load reported by any controller counts.
        cacheCompleted = true;
        if(adController == current)
        {
            synchronized (currentLock)
            {
                current = null;
            }

            // The next load starts at once, with no delay, after a success.
            loadNext(false);
        }

        //notify application
        final int priority = adController.getRewardedPriority();
        MainThreadPoster.post(new Runnable() {
            @Override
            public void run() {
            try {
                AdManager.jniAdVideoDidCache(priority);
            }
            catch (Exception ignored)
            {
            }
            }
        });
    }

    @Override
    public void onRewardedShown(final RewardedAdController adController) {
        final int priority = adController.getRewardedPriority();
        MainThreadPoster.post(new Runnable() {
            @Override
            public void run() {
            try {
                AdManager.jniAdVideoDidShow(priority);
            }
            catch (Exception ignored)
            {
            }
            }
        });
    }

    @Override
    public void onRewardedLoadFailed(RewardedAdController adController) {
        // After the current load fails, the next one is scheduled with a delay. The app is told
        // that caching failed only when loadNext finds nothing to start and no video has loaded
        // since the last rebuild. A scheduled delayed load counts as started, so it suppresses the
        // notice.
        if(adController == current) {
            synchronized (currentLock) {
                current = null;
            }

            //try to load from queue if available
            if (!loadNext(true) && !cacheCompleted) {

                //notify application
                MainThreadPoster.post(new Runnable() {
                    @Override
                    public void run() {
                    try {
                        AdManager.jniAdVideoDidCacheFailed();
                    }
                    catch (Exception ignored)
                    {
                    }
                    }
                });
            }
        }
    }

    @Override
    public void onRewardedShowFailed(RewardedAdController adController) {
        final int priority = adController.getRewardedPriority();
        MainThreadPoster.post(new Runnable() {
            @Override
            public void run() {
            try {
                AdManager.jniAdVideoDidShowFailed(priority);
            }
            catch (Exception ignored)
            {

            }
            }
        });
    }

    /**
     * Extra sources go to pendingVideos and the rest to cachedVideos. Callbacks are set either
     * way, even for a duplicate.
     */
    public void addVideo(RewardedAdController adController)
    {
        if(adController == null) {
            return;
        }

        adController.setRewardedCallbacks(this);

        if(adController.isExtraSource()) {
            synchronized (pendingLock)
            {
                if(!pendingVideos.contains(adController))
                {
                    pendingVideos.add(adController);
                }
            }
        }
        else {
            synchronized (cachedLock)
            {
                if(!cachedVideos.contains(adController))
                {
                    cachedVideos.add(adController);
                }
            }
        }
    }

    /**
     * Regular controllers go to the front of the queue and extra sources to the back. For example,
     * adding regular R to [X] with X an extra source gives [R, X].
     */
    private void enqueue(RewardedAdController adController)
    {
        if(adController == null){ return; }
        if(isQueued(adController)) { return; }

        if(adController.isExtraSource())
        {
            synchronized (queueLock)
            {
                queue.add(adController);
            }
        }
        else {
            synchronized (queueLock)
            {
                try {
                    queue.add(0, adController);
                } catch (Exception ignored) {
                }
            }
        }
        if(current == null)
        {
            loadNext(false);
        }
    }

    /**
     * With delayed set, the load is not started here. It is posted to the main thread after 1 s, or
     * 15 s for an extra source, and true is returned at once. When it fires, it loads whatever is
     * current at that moment.
     */
    private synchronized boolean loadNext(boolean delayed)
    {
        // A current controller that timed out or is already ready is cleared, so it cannot block
        // the queue.
        synchronized (currentLock) {
            if (current != null) {
                if (current.isRewardedRequestTimedOut() || current.isRewardedReady()) {
                    current = null;
                }
            }
        }

        if(current != null)
        {
           return true;
        }

        RewardedAdController adController = null;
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
            return loadNext(delayed);
        }

        //skip extra sources while a regular video is ready
        if(adController.isExtraSource() && hasReadyCachedVideo())
        {
            synchronized (currentLock)
            {
                current = null;
            }
            return loadNext(delayed);
        }

        // A controller that became ready while waiting in the queue is dropped instead of loaded
        // again.
        if(current.isRewardedReady()) {
            synchronized (currentLock)
            {
                current = null;
            }
            return loadNext(delayed);
        }

        if(delayed) {
            // For example, after a failure at time t, a regular controller starts at t plus 1000
            // ms and an extra source at t plus 15000 ms.
            long delay = 1000;

            if(current.isExtraSource()) {
                delay = 15000;
            }

            //delay the load
            delayedLoad = current;
            delayedUntil = System.currentTimeMillis() + delay;

            //create handler
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    delayedLoad = null;
                    delayedUntil = 0;

                    if(current != null)
                    {
                        // If the start is refused, current is cleared and the chain goes on with
                        // another delayed loadNext, since delayed is true here.
                        if(!current.loadRewardedAd(muteOnLoad))
                        {
                            synchronized (currentLock)
                            {
                                current = null;
                            }

                            loadNext(delayed);
                        }
                    }
                }
            }, delay);

            // True here means a load is scheduled, not that it has started.
            return true;
        }

        // Without a delay, a refused start drops this controller and the next one is tried by
        // recursion.
        boolean result = current.loadRewardedAd(muteOnLoad);
        if(!result)
        {
            synchronized (currentLock)
            {
                current = null;
            }

            return loadNext(delayed);
        }

        return result;
    }

    /**
     * Regular controllers that are not ready go first and extra sources follow, so extras load
     * last. It also clears cacheCompleted so the next failure that empties the queue can notify
     * the app.
     */
    private void rebuildQueue()
    {
        cacheCompleted = false;
        if(queue == null)
        {
            queue = new ArrayList<>();
        }
        else {
            queue.clear();
        }

        synchronized (cachedLock)
        {
            if(cachedVideos.size() > 0)
            {
                for(RewardedAdController ad : cachedVideos)
                {
                    if(!ad.isRewardedReady())
                    {
                        queue.add(ad);
                    }
                }
            }
        }

        synchronized (pendingLock)
        {
            if(pendingVideos.size() > 0)
            {
                for(RewardedAdController ad : pendingVideos)
                {
                    if(!ad.isRewardedReady())
                    {
                        queue.add(ad);
                    }
                }
            }
        }
    }

    private boolean isQueued(RewardedAdController adController)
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
     * Regular videos are checked before extra sources; true if either list has a ready controller.
     */
    public boolean hasReadyVideo()
    {
        if(hasReadyCachedVideo())
        {
            return true;
        }

        if(hasReadyPendingVideo())
        {
            return true;
        }

        return false;
    }

    protected boolean hasReadyPendingVideo()
    {
        synchronized (pendingLock)
        {
            if(pendingVideos.size() > 0)
            {
                for(RewardedAdController ad : pendingVideos)
                {
                    if(ad.isRewardedReady())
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
     * True while a current request has not timed out or entries remain queued. A timed-out current
     * does not count.
     */
    public boolean isLoading()
    {
        synchronized (currentLock)
        {
            if(current != null)
            {
                if(!current.isRewardedRequestTimedOut()) {
                    return true;
                }
            }
        }

        synchronized (queueLock)
        {
            if(queue != null && queue.size() > 0)
            {
                return true;
            }
        }

        return false;
    }

    protected boolean hasReadyCachedVideo()
    {
        synchronized (cachedLock)
        {
            if(cachedVideos.size() > 0)
            {
                for(RewardedAdController ad : cachedVideos)
                {
                    if(ad.isRewardedReady())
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
     * The same stale-current check as loadNext runs first, so a timed-out or ready current does
     * not block a fresh load.
     */
    public void loadVideos(boolean mute)
    {
        muteOnLoad = mute;

        synchronized (currentLock) {
            if (current != null) {
                if (current.isRewardedRequestTimedOut() || current.isRewardedReady()) {
                    current = null;
                }
            }
        }

        //if a delayed load is waiting
        if(current != null && current == delayedLoad)
        {
            //load it now once the delay has passed by more than a second
            long now = System.currentTimeMillis();
            // For example, with delayedUntil at t, a call at t plus 1500 ms starts the load here,
            // while a call at t plus 800 ms leaves it to the handler and returns below. If this
            // start is refused, current is cleared and loading goes on from the queue.
            if(now - delayedUntil > 1000)
            {
                delayedLoad = null;
                delayedUntil = 0;

                if(!current.loadRewardedAd(muteOnLoad))
                {
                    synchronized (currentLock)
                    {
                        current = null;
                    }
                }
            }
        }

        if(current != null)
        {
            return;
        }

        synchronized (queueLock)
        {
            // The queue is rebuilt only when empty, so entries already waiting keep their order.
            if(queue == null || queue.size() <= 0)
            {
                rebuildQueue();
            }
        }

        // The failure notice is sent when nothing could be started: the queue was empty even after
        // a rebuild, or every entry was dropped or refused.
        if(!loadNext(false)) {
            //notify application
            MainThreadPoster.post(new Runnable() {
                @Override
                public void run() {
                try {
                    AdManager.jniAdVideoDidCacheFailed();
                }
                catch (Exception ignored)
                {
                }
                }
            });
        }
    }

    /**
     * Ready regular controllers are tried before ready extra sources; the first one that accepts
     * wins. Unlike the interstitial cache, nothing is reloaded when no video shows, and false is
     * returned.
     */
    public boolean showReadyVideo(boolean mute)
    {
        muteOnLoad = mute;
        ArrayList<RewardedAdController> available = new ArrayList<>();

        synchronized (cachedLock)
        {
            for(RewardedAdController ad : cachedVideos) {
                if(ad.isRewardedReady())
                {
                    available.add(ad);
                }
            }
        }

        synchronized (pendingLock)
        {
            for(RewardedAdController ad : pendingVideos) {
                if(ad.isRewardedReady())
                {
                    available.add(ad);
                }
            }
        }

        if(available.size() > 0)
        {
            for(RewardedAdController ad : available)
            {
                if(ad.showRewardedAd(mute))
                {
                    return true;
                }
            }
        }

        return false;
    }
}
