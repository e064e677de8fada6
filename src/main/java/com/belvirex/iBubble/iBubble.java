package com.belvirex.iBubble;

import android.app.Activity;
import android.os.Bundle;

import com.belvirex.iBubble.Ads.AdManager;

/**
 * The game's activity and the program's start. The game itself is native code, loaded here; the
 * ad layer reaches the running activity through the static getters.
 */
public class iBubble extends Activity {

    static {
        System.loadLibrary("iBubble");
    }

    private static iBubble instance = null;

    public static iBubble getActivity() {
        return instance;
    }

    public static iBubble getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdManager.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        AdManager.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AdManager.onDestroy(this);
    }
}
