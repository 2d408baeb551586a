/*
 * Robolectric tests that drive the app's activities and check what they hand to the stubbed
 * engine, billing, ad and analytics classes, mostly by reading the log lines those stubs write.
 * JUnit makes a new instance for each test method, so the field initializers give every test its
 * own resumed MainActivity. The helpers run the main looper's due tasks before reading logs or
 * started intents, so work the activities post runs first. Ad consent lives in a static in u781; a
 * test sets it directly, or, as one test expects, the privacy dialog's OK sets it.
 */
package com.ue.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.mi.pay.bean.PayInfo;
import com.mi.pay.miClass;
import com.mi.pay.payResult;
import com.ue.ad.lib.api.AdResult;
import com.ue.ad.lib.api.u781;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * setup() runs create, start, postCreate and resume and makes the activity visible.
     * gameScreenForwardsToThePlayer tears the activity down through this same controller.
     */
    private final ActivityController<MainActivity> game = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity main = game.get();

    /**
     * Runs every task due on the main looper, then joins each logged message with a trailing
     * newline. The text holds all messages logged so far in the test, not only new ones, so
     * callers look for substrings or compare two whole texts.
     */
    private static String log() {
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder text = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            text.append(item.msg).append('\n');
        }
        return text.toString();
    }

    /**
     * getNextStartedActivity takes the intent off the queue, so a second call after a single start
     * gives null. The short class name is relative to the package, such as ".MainActivity".
     */
    private static String started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getShortClassName();
    }

    /**
     * Builds a welcome screen, finds loginImg to check that its layout was inflated, then clicks
     * the given button on the newest dialog, which the screen is expected to have shown. log()
     * then runs anything the click posted.
     */
    private static WelcomeActivity answerPrivacy(int button) {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertNotNull(welcome.findViewById(R.id.loginImg));
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        log();
        return welcome;
    }

    @Test
    public void appStartSkipsSdkInitOutsideTheMainProcess() {
        // The billing stub logs "initApp(" when called, so no such line means its initApp did not
        // run during application start.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        assertFalse(log().contains("initApp"));
    }

    @Test
    public void splashOpensWelcomeAndFinishes() {
        SpActivity splash = Robolectric.buildActivity(SpActivity.class).setup().get();
        assertEquals(".WelcomeActivity", started(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void privacyOkGivesConsentAndOpensGameOnce() {
        WelcomeActivity welcome = answerPrivacy(AlertDialog.BUTTON_POSITIVE);
        assertEquals(".MainActivity", started(welcome));
        // started() already took the first intent, so null here means the second request opened no
        // new screen.
        welcome.startMainActivity();
        assertEquals(null, started(welcome));
        // With consent granted through OK, the u781 stub answers a rewarded video at once with
        // REWARD. Without consent it would answer ERROR.
        AdResult[] answer = new AdResult[1];
        u781.ؠ(welcome, (result, error) -> answer[0] = result);
        assertEquals(AdResult.REWARD, answer[0]);
    }

    @Test
    public void privacyCancelFinishesWithoutGame() {
        WelcomeActivity welcome = answerPrivacy(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(welcome.isFinishing());
        assertEquals(null, started(welcome));
    }

    @Test
    public void gameScreenForwardsToThePlayer() {
        // The engine view is expected to be the first child of the content frame.
        assertSame(main.mUnityPlayer, ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0));
        KeyEvent key = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A);
        MotionEvent touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0);
        // Each forwarded event returns true because the UnityPlayer stub's injectEvent always
        // does. The && chain stops at the first false. KeyEvent(0, "x", 0, 0) is the constructor
        // that takes a string of characters.
        assertTrue(main.onKeyDown(0, key) && main.onKeyUp(0, key) && main.dispatchKeyEvent(new KeyEvent(0, "x", 0, 0)));
        assertTrue(main.onTouchEvent(touch) && main.onGenericMotionEvent(touch));
        main.onConfigurationChanged(new Configuration());
        main.onWindowFocusChanged(true);
        main.onLowMemory();
        main.onTrimMemory(MainActivity.TRIM_MEMORY_RUNNING_CRITICAL);
        main.onTrimMemory(MainActivity.TRIM_MEMORY_UI_HIDDEN);
        game.pause().stop().destroy();
        // The count takes every UnityPlayer stub line since setup, lifecycle calls included.
        // Adding or removing any forwarded call or lifecycle hook changes it.
        assertEquals(14, ShadowLog.getLogsForTag("UnityPlayer").size());
    }

    @Test
    public void payReachesBillingUnpaidAndSkipsEmptyIdOrPriceOne() {
        // An empty id and a price of "1" are each expected to stop before billing, so no "pay("
        // line appears.
        main.Pay("shop", "onPaid", "", "6", "gem");
        main.Pay("shop", "onPaid", "gem6", "1", "gem");
        assertFalse(log().contains("pay("));
        main.Pay("shop", "onPaid", "gem6", "6", "gem");
        // The product id reaches billing with the package name in front: "com.ue.game" plus
        // "gem6". The stub answers FAILED, so nothing is sent to the engine.
        assertTrue(log().contains("pay(com.ue.gamegem6, 6): unpaid"));
        assertFalse(log().contains("UnitySendMessage"));
    }

    /**
     * Shadow that replaces miClass.pay: it keeps the order and answers nothing, so the test can
     * fire the callback itself. The static field holds the last order passed in.
     */
    @Implements(miClass.class)
    public static class HeldPay {
        static PayInfo order;

        @Implementation
        protected static void pay(PayInfo info) {
            order = info;
        }
    }

    @Test
    @Config(shadows = HeldPay.class, instrumentedPackages = "com.mi.pay")
    public void paidOrderRewardsReportsAndToasts() {
        main.Pay("shop", "onPaid", "gem6", "6", "gem");
        // The test fires SUCCESS by hand. It then expects an empty message to the engine, a
        // purchase report through u781 and exactly one toast.
        HeldPay.order.getPayCallback().result(payResult.SUCCESS, "gem6", "", "6");
        assertTrue(log().contains("UnitySendMessage(shop, onPaid, )\n"));
        assertTrue(log().contains("purchase(gem6)"));
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void rewardedAdRewardsWithConsentElseToasts() {
        // Consent is set here explicitly, so the outcome does not rest on whether another test
        // went through the privacy dialog.
        u781.֏(main, true);
        main.showAd("hero", "onReward", "video");
        assertTrue(log().contains("UnitySendMessage(hero, onReward, )"));
        // Without consent the stub answers ERROR. Only this second call is expected to show a
        // toast, which makes the total one.
        u781.֏(main, false);
        main.showAd("hero", "onReward", "video");
        log();
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void insertAsksForInterstitialAfterDelay() {
        // The interstitial is requested after a delay. It is not logged right after idling, and it
        // is logged once the looper clock has moved 10 ms.
        main.showInsert("insert");
        assertFalse(log().contains("interstitial"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        assertTrue(log().contains("interstitial"));
    }

    @Test
    public void queriesGiveWhatTheCodeComputes() {
        // The expected answers: false for all of these queries, true for isPaymentVersion and for
        // removeGameContent(""), 5 reward counts for "" and 2 for "gold".
        assertFalse(main.isShowMoreGame("") || main.isNoAd("") || main.isIt("") || main.isIt("gold"));
        assertTrue(main.isPaymentVersion("") && main.removeGameContent("") && !main.removeGameContent("gold"));
        assertEquals(5, main.getRewardDefaultCounts(""));
        assertEquals(2, main.getRewardDefaultCounts("gold"));
    }

    @Test
    public void eventsSendNamedEventsOnly() {
        // -1 is expected to send the bare event, 3 to send it with a one-entry value map, and a
        // string to send it as extras. The order of the three lines is part of the check.
        main.onEvent("level", -1);
        main.onEvent("level", 3);
        main.onEvent("level", "hard");
        String events = log();
        assertTrue(events.contains("event(level)\neventValue(level, {=3})\nevent(level, hard)\n"));
        // An empty event name sends nothing, so the whole log text stays equal to the one read
        // before.
        main.onEvent("", 3);
        main.onEvent("", "hard");
        assertEquals(events, log());
    }

    @Test
    public void exitFinishesGame() {
        main.exitGame("");
        assertTrue(main.isFinishing());
    }

    @Test
    public void messagesShowToastsAndLogLine() {
        // gotoMarket, getMoreGames and showToast are each expected to show one toast, and
        // showHtmlPage is expected to log the number as the last line.
        main.gotoMarket("");
        main.getMoreGames("");
        main.showToast("saved");
        main.showHtmlPage(7);
        assertTrue(log().endsWith("\n7\n"));
        assertEquals(3, ShadowToast.shownToastCount());
        assertEquals("saved", ShadowToast.getTextOfLatestToast());
    }
}
