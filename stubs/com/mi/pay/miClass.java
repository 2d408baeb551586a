// Stand-in for the billing SDK: answers every payment unpaid; sign-in is not rebuilt.
package com.mi.pay;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.mi.pay.bean.PayInfo;

public class miClass {
    private static final String TAG = "miClass";

    public static void initApp(Application application, String appId, String appKey) {
        Log.i(TAG, "initApp(" + appId + ", " + appKey + ")");
    }

    public static void setImmersiveMode(Activity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    public static void onMainActivityCreate(Activity activity) {
        Log.i(TAG, "onMainActivityCreate(" + activity.getLocalClassName() + ")");
    }

    public static void MiLoginWithDelay(final Activity activity, final int delayMs) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "MiLoginWithDelay(" + activity.getLocalClassName() + ", " + delayMs + "): sign-in");
            }
        }, delayMs);
    }

    public static void pay(PayInfo info) {
        Log.i(TAG, "pay(" + info.getProductId() + ", " + info.getPrice() + "): unpaid");
        info.getPayCallback().result(payResult.FAILED, info.getProductId(), "", String.valueOf(info.getPrice()));
    }

    public static void exit(Activity activity) {
        activity.finish();
    }
}
