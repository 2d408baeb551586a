/*
 * Hosts the Unity player as the whole screen and links it to Xiaomi payment (miClass) and to the
 * u715 and u781 helpers. Lifecycle, input and memory callbacks are forwarded to mUnityPlayer, so
 * the engine pauses, resumes and quits with the activity. Public methods such as Pay, showAd and
 * showToast take plain strings and move work to the main thread through runOnUiThread or mHandler.
 * Results go back to the game with UnityPlayer.UnitySendMessage, using the game object and method
 * named by the caller.
 */
package com.ue.game;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;
import android.widget.Toast;

import com.mi.pay.bean.PayInfo;
import com.mi.pay.miClass;
import com.mi.pay.payCallback;
import com.mi.pay.payResult;
import com.ue.ad.lib.api.AdResult;
import com.ue.ad.lib.api.u58f;
import com.ue.ad.lib.api.u781;
import com.uelink.game.u715;
import com.unity3d.player.UnityPlayer;

import java.util.HashMap;

public class MainActivity extends Activity {
    /**
     * Created in onCreate and used by every lifecycle and input method, so none of them may run
     * before onCreate.
     */
    protected UnityPlayer mUnityPlayer;
    /**
     * These fields hold the last values passed to Pay. doPay receives its own copies as arguments,
     * so its callback uses the values of its own call even if Pay is called again.
     */
    String gameobject = "";
    String methodname = "";
    String payId = "";
    int payprice = 1;
    String propsname = "";
    String msg = "";

    private boolean isAdPause = false;

    /**
     * Bound to the main looper, so runnables posted here run on the UI thread whatever thread the
     * caller is on.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle bundle) {
        // Window features must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(bundle);
        getWindow().setFormat(PixelFormat.RGBX_8888);
        mUnityPlayer = new UnityPlayer(this);
        // The player view fills the window and takes focus so that key input reaches it.
        setContentView(mUnityPlayer);
        mUnityPlayer.requestFocus();
        u715.֏(this, StringFog.decrypt(""));
        miClass.setImmersiveMode(this);
        miClass.onMainActivityCreate(this);
        // Passes 5000 (5 * 1000) as the delay for the Xiaomi login.
        miClass.MiLoginWithDelay(this, 5 * 1000);
        u781.֏(this, Gravity.CENTER, 48, 0.8f, 0.8f);
        u781.֏(this);
    }


    /**
     * Integer.parseInt throws NumberFormatException on a non-numeric price before any event is
     * sent. The event map is sent on every call, but payment starts only when payId is non-empty
     * and the price is not 1. Example: Pay("Shop", "OnPaid", "p1", "600", "gem") sets payprice to
     * 600 and posts doPay. The same call with "1" only records the event.
     */
    public void Pay(String mgameobject, String mmethodname, String mpayId, String mpayprice, String mpropsname) {
        gameobject = mgameobject;
        methodname = mmethodname;
        payId = mpayId;
        payprice = Integer.parseInt(mpayprice);
        propsname = mpropsname;
        HashMap<String, String> map = new HashMap<>();
        map.put(StringFog.decrypt(""), StringFog.decrypt(""));
        map.put(StringFog.decrypt(""), propsname);
        u715.֏(MainActivity.this, StringFog.decrypt(""), map);
        if (!TextUtils.isEmpty(payId) && payprice != 1) {
            // doPay runs on the UI thread because Pay may be called from another thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    doPay(mgameobject, mmethodname, mpayId, Integer.parseInt(mpayprice), mpropsname);
                }
            });
        }
    }

    public void PayCheck(String mpayId, String mpayprice, String mpropsname) {
    }

    public void preCheckPay(String mpayId) {
    }

    private void doPay(final String gameobject, final String methodname, final String payId, final int payprice,
                       final String propsname) {
        // When propsname equals the decoded constant, the item is flagged with 1 in setProps;
        // otherwise it gets 0.
        boolean isLoginGame = StringFog.decrypt("").equals(propsname);
        // The product id joins the package name, a decoded separator and payId. setUnityParameter
        // passes the object and method that should hear about the result.
        miClass.pay(new PayInfo(MainActivity.this)
                .setProps(getPackageName() + StringFog.decrypt("") + payId, payprice, propsname, isLoginGame ? 1 : 0)
                .setUnityParameter(payId, gameobject, methodname)
                .setMiPayType(1)
                .setPayCallback(new payCallback() {
                    @Override
                    public void result(payResult result, String mproductId, String extraInfo, String priceInfo) {
                        // Only SUCCESS is handled, so failed or cancelled payments send nothing
                        // back to the game.
                        if (payResult.SUCCESS == result) {
                            // Notifies the game first, then reports the purchase with propsname to
                            // u715, passes payId to u781 and shows a toast.
                            UnityPlayer.UnitySendMessage(gameobject, methodname, StringFog.decrypt(""));
                            HashMap<String, String> map = new HashMap<>();
                            map.put(StringFog.decrypt(""), StringFog.decrypt(""));
                            map.put(StringFog.decrypt(""), propsname);
                            u715.֏(MainActivity.this, StringFog.decrypt(""), map);
                            u781.֏(MainActivity.this, payId);
                            Toast.makeText(MainActivity.this, StringFog.decrypt(""), Toast.LENGTH_SHORT).show();
                        }
                    }
                }));
    }

    /**
     * These return fixed answers whatever the argument: no more-games entry, ads not turned off,
     * payment version on.
     */
    public boolean isShowMoreGame(String a) {
        return false;
    }

    public boolean isNoAd(String a) {
        return false;
    }

    public boolean isPaymentVersion(String a) {
        return true;
    }

    /**
     * Posts to the main thread. Only REWARD sends a message back to the game and ERROR shows a
     * toast, so other results get no reply.
     */
    public void showAd(final String gameObject, final String methodName, String adtype) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                u781.ؠ(MainActivity.this, new u58f() {
                    @Override
                    public void result(AdResult result, String error) {
                        if (AdResult.REWARD == result) {
                            UnityPlayer.UnitySendMessage(gameObject, methodName, StringFog.decrypt(""));
                        } else if (AdResult.ERROR == result) {
                            Toast.makeText(MainActivity.this, StringFog.decrypt(""), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });

    }

    public void showInsert(String adtype) {
        // Runs 10 ms later on the main thread, and every result of the callback is ignored.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                u781.֏(MainActivity.this, new u58f() {
                    @Override
                    public void result(AdResult result, String error) {

                    }
                });
            }
        }, 10);
    }

    /**
     * Checks the decoded keys in order and returns 5, 10, 18, 35 or 65 for the first match. Any
     * other type, null included, gets 2.
     */
    public int getRewardDefaultCounts(String type) {
        if (StringFog.decrypt("").equals(type)) {
            return 5;
        } else if (StringFog.decrypt("").equals(type)) {
            return 10;
        } else if (StringFog.decrypt("").equals(type)) {
            return 18;
        } else if (StringFog.decrypt("").equals(type)) {
            return 35;
        } else if (StringFog.decrypt("").equals(type)) {
            return 65;
        } else {
            return 2;
        }
    }

    /**
     * Exiting is handed to miClass.
     */
    public void exitGame(String flag) {
        miClass.exit(this);
    }

    public void gotoMarket(String flag) {
        Toast.makeText(MainActivity.this, StringFog.decrypt(""), Toast.LENGTH_SHORT).show();
    }

    public void getMoreGames(String flag) {
        Toast.makeText(MainActivity.this, StringFog.decrypt(""), Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns true only for the one decoded flag; null or any other value gives false.
     */
    public boolean removeGameContent(String flag) {
        if (StringFog.decrypt("").equals(flag)) {
            return true;
        }
        return false;
    }

    /**
     * For the first key the answer depends on the device locale: false when the language code
     * starts with the decoded prefix, true otherwise, including an empty language. The second key
     * is always true and any other key false.
     */
    public boolean isIt(String key) {
        if (StringFog.decrypt("").equals(key)) {
            String language = getResources().getConfiguration().locale.getLanguage();
            if (!TextUtils.isEmpty(language) && language.startsWith(StringFog.decrypt(""))) {
                return false;
            } else {
                return true;
            }
        } else if (StringFog.decrypt("").equals(key)) {
            return true;
        }
        return false;
    }

    /**
     * Empty or null names are dropped. An s of -1 means no value, so only the name goes to u715.֏.
     * Otherwise the name and s as a string go in a map to u715.ؠ, so onEvent("level", 3) sends
     * "3".
     */
    public void onEvent(String eventName, int s) {
        if (!TextUtils.isEmpty(eventName)) {
            if (s == -1) {
                u715.֏(this, eventName);
            } else {
                HashMap<String, String> map = new HashMap<>();
                map.put(StringFog.decrypt(""), eventName);
                map.put(StringFog.decrypt(""), String.valueOf(s));
                u715.ؠ(this, eventName, map);
            }
        }
    }

    public void onEvent(String eventName, String extras) {
        if (!TextUtils.isEmpty(eventName)) {
            u715.֏(this, eventName, extras);
        }
    }

    /**
     * Only logs the number.
     */
    public void showHtmlPage(int s) {
        Log.v(StringFog.decrypt(""), StringFog.decrypt("") + s);
    }

    public void showToast(String s) {
        toast(this, s);
    }


    /**
     * Posting to mHandler lets callers on any thread show a long toast, placed 20 pixels up from
     * the bottom.
     */
    private void toast(final Context context, final String msg) {

        mHandler.post(new Runnable() {
            @Override
            public void run() {
                Toast toast = Toast.makeText(context, msg, Toast.LENGTH_LONG);
                toast.setGravity(Gravity.BOTTOM, 0, 20);
                toast.show();
            }
        });
    }


    /**
     * ACTION_MULTIPLE events go straight to the player. Other key events take normal dispatch and
     * reach onKeyDown and onKeyUp, which inject them.
     */
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE) {
            return mUnityPlayer.injectEvent(event);
        }
        return super.dispatchKeyEvent(event);
    }


    // Pass any configuration change to the unity player
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mUnityPlayer.configurationChanged(newConfig);
    }

    @Override
    protected void onDestroy() {
        // The player is quit before the activity finishes destroying.
        mUnityPlayer.quit();
        super.onDestroy();
    }

    // onPause()/onResume() must be sent to the player
    @Override
    protected void onPause() {
        super.onPause();
        mUnityPlayer.pause();
    }


    @Override
    public boolean onGenericMotionEvent(MotionEvent ev) {
        return mUnityPlayer.injectEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mUnityPlayer.lowMemory();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Keeps getIntent current; the player is not told about the new intent.
        setIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mUnityPlayer.resume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        mUnityPlayer.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mUnityPlayer.stop();
    }

    public boolean onTouchEvent(MotionEvent ev) {
        return mUnityPlayer.injectEvent(ev);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Only the critical running level counts as low memory. Other trim levels go to the
        // superclass only.
        if (level == TRIM_MEMORY_RUNNING_CRITICAL) {
            mUnityPlayer.lowMemory();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        mUnityPlayer.windowFocusChanged(hasFocus);
    }
}
