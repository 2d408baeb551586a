// Stand-in for the maker's util library's welcome screen: its layout and a plain privacy dialog.
package com.ue.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

public abstract class _WelcomeActivity extends Activity {
    protected boolean isMainActStarted;

    public abstract void onPrivacyConfirm();

    public abstract void startMainActivity();

    public abstract int getViewID(String key);

    public abstract boolean isNeedShowPrivacy();

    public abstract boolean isNeedShowPermissionsAtLeastOnce();

    public abstract boolean isNeedForcePermissions();

    public void setImmersiveMode(Activity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getViewID(""));
        setImmersiveMode(this);
        if (!isNeedShowPrivacy()) {
            startMainActivity();
            return;
        }
        new AlertDialog.Builder(this)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onPrivacyConfirm();
                        startMainActivity();
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .show();
    }
}
