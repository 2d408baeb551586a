// Stand-in for the ad SDK's splash screen: shows no splash ad, answers it, then opens the app's next screen.
package com.ue.ad.lib.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public abstract class LinkSpActivity extends Activity {

    public abstract String getMainActivityName();

    public abstract u58f getAdCallback();

    public abstract boolean isPassSplash();

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        u781.answer("splash, pass " + isPassSplash(), getAdCallback());
        startActivity(new Intent().setClassName(this, getMainActivityName()));
        finish();
    }
}
