/*
 * Configures the LinkSpActivity base: it names WelcomeActivity as the activity to open next,
 * ignores every ad result and returns false from isPassSplash.
 */
package com.ue.game;

import com.ue.ad.lib.api.AdResult;
import com.ue.ad.lib.api.LinkSpActivity;
import com.ue.ad.lib.api.u58f;

public class SpActivity extends LinkSpActivity {
    @Override
    public String getMainActivityName() {
        return WelcomeActivity.class.getName();
    }

    @Override
    public u58f getAdCallback() {
        return new u58f() {
            @Override
            public void result(AdResult result, String error) {

            }
        };
    }

    @Override
    public boolean isPassSplash() {
        return false;
    }
}
