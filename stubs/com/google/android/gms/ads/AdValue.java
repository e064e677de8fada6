/*
 * Stand-in for Google's AdMob SDK, which is not rebuilt here: only the members this app calls.
 * Results come later, posted on the main looper, as from the real SDK.
 */
package com.google.android.gms.ads;

public class AdValue {

    private final int precisionType;
    private final long valueMicros;

    public AdValue(int precisionType, long valueMicros) {
        this.precisionType = precisionType;
        this.valueMicros = valueMicros;
    }

    public int getPrecisionType() {
        return precisionType;
    }

    public long getValueMicros() {
        return valueMicros;
    }
}
