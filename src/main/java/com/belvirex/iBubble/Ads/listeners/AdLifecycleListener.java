package com.belvirex.iBubble.Ads.listeners;

import android.app.Activity;
import android.content.Context;

public interface AdLifecycleListener {

    /**
     * Receives the app context once, the activity on each resume and pause, and the context again
     * at destroy, where the listener releases what it holds.
     */
    public void initialize(Context context);

    public void onResume(Activity activity);

    public void onPause(Activity activity);

    public void onDestroy(Context context);
}
