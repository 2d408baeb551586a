/*
 * Fills the hooks of _WelcomeActivity: the privacy screen is shown, and permissions are neither
 * forced nor shown at least once. Confirming privacy passes true to u781, and MainActivity is
 * launched from here.
 */
package com.ue.game;

import android.app.Activity;
import android.content.Intent;

import com.ue.ad.lib.api.u781;
import com.ue.util._WelcomeActivity;

public class WelcomeActivity extends _WelcomeActivity {

    @Override
    public void onPrivacyConfirm() {
        u781.֏(this, true);
    }


    @Override
    public void startMainActivity() {
        // The inherited isMainActStarted flag keeps MainActivity from being launched twice. finish
        // removes this screen from the back stack.
        if (!isMainActStarted) {
            isMainActStarted = true;
            startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
            finish();
        }
    }

    @Override
    public int getViewID(String key) {
        // Maps two decoded keys to the welcome layout and the loginImg view; any other key gets 1.
        if (StringFog.decrypt("").equals(key)) {
            return R.layout.welcome;
        } else if (StringFog.decrypt("").equals(key)) {
            return R.id.loginImg;
        }
        return 1;
    }


    @Override
    public void setImmersiveMode(Activity activity) {
        super.setImmersiveMode(activity);
    }

    /**
     * 是否需要显示隐私协议界面
     */
    @Override
    public boolean isNeedShowPrivacy() {
        return true;
    }

    @Override
    public boolean isNeedShowPermissionsAtLeastOnce() {
        return false;
    }

    @Override
    public boolean isNeedForcePermissions() {
        return false;
    }

}
