// Stand-in for the analytics SDK: sends nothing; logs each event it is given.
package com.uelink.game;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

public class u715 {
    private static final String TAG = "u715";

    public static void ֏(Context context, String key, String channel, int type, String secret) {
        Log.i(TAG, "init(" + key + ", " + channel + ", " + type + ", " + secret + ")");
    }

    public static void ֏(Context context, String event) {
        Log.i(TAG, "event(" + event + ")");
    }

    public static void ֏(Context context, String event, HashMap<String, String> values) {
        Log.i(TAG, "event(" + event + ", " + values + ")");
    }

    public static void ؠ(Context context, String event, HashMap<String, String> values) {
        Log.i(TAG, "eventValue(" + event + ", " + values + ")");
    }

    public static void ֏(Context context, String event, String extras) {
        Log.i(TAG, "event(" + event + ", " + extras + ")");
    }
}
