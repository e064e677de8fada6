/*
 * Stand-in for Google's AdMob SDK, which is not rebuilt here: only the members this app calls.
 * Results come later, posted on the main looper, as from the real SDK.
 */
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {

    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
