/*
 * Stand-in for Unity Ads' MetaData, which is not rebuilt here: only the members this app calls.
 * A commit logs what was set, under the tag "UnityAds".
 */
package com.unity3d.ads.metadata;

import android.content.Context;
import android.util.Log;

import java.util.TreeMap;

public class MetaData {

    private final TreeMap<String, Object> values = new TreeMap<>();

    public MetaData(Context context) {
    }

    public boolean set(String key, Object value) {
        values.put(key, value);
        return true;
    }

    public void commit() {
        Log.i("UnityAds", "MetaData " + values);
    }
}
