/*
 * Sets up the Xiaomi SDK, u781 and u715 only in the app's main process, so other processes of the
 * same app skip all setup.
 */
package com.ue.game;

import android.app.ActivityManager;
import android.app.Application;
import android.os.Process;

import com.mi.pay.miClass;
import com.ue.ad.lib.api.u781;
import com.uelink.game.u3b5;
import com.uelink.game.u4f5;
import com.uelink.game.u715;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Order of setup: miClass.initApp with MI_APP_ID and MI_APP_KEY, then u781 with a value
        // built by the u4f5.u58f builder and a new u3b5, then u715 with umeng_key.
        if (isMain(this)) {
            miClass.initApp(this, Constants.MI_APP_ID, Constants.MI_APP_KEY);
            u781.֏(this, new u4f5.u58f()
                            .֏(StringFog.decrypt(""))
                            .֏(new String[]{StringFog.decrypt("")})
                            .ؠ(new String[]{StringFog.decrypt("")})
                            .ؠ(StringFog.decrypt(""))
                            .ށ(StringFog.decrypt(""))
                            .ހ(StringFog.decrypt(""))
                            .֏()
                    , new u3b5());
            //友盟初始化
            u715.֏(this, Constants.umeng_key, StringFog.decrypt(""), 1, null);
        }
    }


    /**
     * Finds this process's name by matching Process.myPid() against the running processes, then
     * compares it with the package name. If the service is missing or no entry matches, the name
     * stays empty and the result is false.
     */
    private boolean isMain(Application application) {
        if (application == null) {
            return false;
        }
        int pid = Process.myPid();
        String processName = "";
        ActivityManager am = (ActivityManager) application.getSystemService(StringFog.decrypt(""));
        if (am != null) {
            for (ActivityManager.RunningAppProcessInfo appProcess : am.getRunningAppProcesses()) {
                if (appProcess.pid == pid) {
                    processName = appProcess.processName;
                    break;
                }
            }
        }
        return processName.equals(application.getPackageName());
    }
}
