package com.belvirex.iBubble;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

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

    /** Lets the SDK threads work and runs what they post, without moving the clock, until done. */
    protected static void until(BooleanSupplier done) {
        for (int i = 0; i < 5000 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(1);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (!done.getAsBoolean()) fail("timed out");
    }

    /** Presses a button of the dialog on screen, as a user would. */
    protected static void press(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void pressConsent() {
        press(DialogInterface.BUTTON_POSITIVE);
    }

    protected static void pressDoNotConsent() {
        press(DialogInterface.BUTTON_NEGATIVE);
    }

    /** Reads or writes a private field: an instance's, or a static one with target null. */
    protected static Object field(Class<?> owner, Object target, String name) throws Exception {
        Field f = owner.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(target);
    }

    protected static void setField(Class<?> owner, Object target, String name, Object value) throws Exception {
        Field f = owner.getDeclaredField(name);
        f.setAccessible(true);
        f.set(target, value);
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
