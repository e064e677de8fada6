package com.belvirex.iBubble;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts iBubble as the program does and plays the native game's part: what the game hears comes
 * from the native stand-in's log (tag "jni"). The ad layer's singletons live for the process, so
 * each test class runs in its own JVM.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameHarness {

    protected ActivityController<iBubble> game;

    @Before
    public void startGame() {
        ShadowLog.clear();
        game = Robolectric.buildActivity(iBubble.class).setup();
    }

    /** Lets the SDK threads work and the main looper's clock run on for ms milliseconds. */
    protected static void run(long ms) {
        for (long t = 0; t < ms; t += 50) {
            try {
                Thread.sleep(2);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** Runs until the log of tag holds message, for up to 20 s of the main looper's clock. */
    protected static void await(String tag, String message) {
        for (int i = 0; i < 400 && count(tag, message) == 0; i++) run(50);
        if (count(tag, message) == 0) fail(tag + " never logged \"" + message + "\" in " + logs(tag));
    }

    protected static void await(String jniMessage) {
        await("jni", jniMessage);
    }

    protected static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) messages.add(item.msg);
        return messages;
    }

    protected static int count(String tag, String message) {
        int n = 0;
        for (String m : logs(tag)) if (m.equals(message)) n++;
        return n;
    }

    protected static int count(String jniMessage) {
        return count("jni", jniMessage);
    }
}
