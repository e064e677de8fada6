/*
 * Runs the game once through init, preloading, an optional consent form, an interstitial, a video
 * and the activity's pause, resume and teardown, echoing every log line to standard output.
 */
package com.belvirex.iBubble;

import com.belvirex.iBubble.Ads.AdManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: `mvn test -Dtest=StartExample [-Dmediation=1|2] [-DconsentTest=true]`. Plays the
 * native game's part and prints every callback the game receives. It asserts nothing.
 */
public class StartExample extends GameHarness {

    @Test
    public void play() {
        ShadowLog.stream = System.out;
        // Integer.getInteger falls back to 1 when the property is absent or not a number;
        // Boolean.getBoolean is true only for the text true, in any letter case.
        int mediation = Integer.getInteger("mediation", 1);
        boolean consentTest = Boolean.getBoolean("consentTest");

        if (consentTest) AdManager.staticEnableConsentTestAndAddTestDevice("TEST-DEVICE-HASHED-ID");
        AdManager.staticInit(mediation, 0, 0, !consentTest);
        AdManager.staticPrepareInterstitial(false);
        AdManager.staticPrepareAdVideo(false);
        run(1000);
        if (consentTest) {
            AdManager.staticShowAdVideo(false, true);
            run(100);
            pressConsent();
        }
        run(2000);

        AdManager.staticShowInterstitial(false, false);
        run(1000);
        AdManager.staticShowAdVideo(false, false);
        run(1000);
        game.pause().resume();
        game.pause().stop().destroy();
    }
}
