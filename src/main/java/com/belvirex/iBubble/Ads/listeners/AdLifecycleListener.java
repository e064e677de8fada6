package com.belvirex.iBubble.Ads.listeners;

import android.app.Activity;
import android.content.Context;

public interface AdLifecycleListener {

    /**
     * Receives the app context once, and the activity on each resume and pause.
     */
    public void initialize(Context context);

    public void onResume(Activity activity);

    public void onPause(Activity activity);
}
