// Stand-in for the ad SDK: shows no ads; keeps the privacy consent and answers ads by it.
package com.ue.ad.lib.api;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import com.uelink.game.u3b5;
import com.uelink.game.u4f5;

public class u781 {
    private static final String TAG = "u781";
    private static boolean consent;

    public static void ֏(Application application, u4f5 config, u3b5 listener) {
        Log.i(TAG, "init(" + config + ")");
    }

    public static void ֏(Activity activity, int gravity, int height, float widthRatio, float heightRatio) {
        Log.i(TAG, "banner(" + gravity + ", " + height + ", " + widthRatio + ", " + heightRatio + ")");
    }

    public static void ֏(Activity activity) {
        Log.i(TAG, "banner(" + activity.getLocalClassName() + ")");
    }

    public static void ֏(Activity activity, String payId) {
        Log.i(TAG, "purchase(" + payId + ")");
    }

    public static void ؠ(Activity activity, u58f callback) {
        answer("rewarded video", callback);
    }

    public static void ֏(Activity activity, u58f callback) {
        answer("interstitial", callback);
    }

    public static void ֏(Activity activity, boolean agreed) {
        consent = agreed;
    }

    static void answer(String ad, u58f callback) {
        if (consent) {
            Log.i(TAG, ad + ": REWARD");
            callback.result(AdResult.REWARD, "");
        } else {
            Log.i(TAG, ad + ": ERROR, no privacy consent");
            callback.result(AdResult.ERROR, "no privacy consent");
        }
    }
}
