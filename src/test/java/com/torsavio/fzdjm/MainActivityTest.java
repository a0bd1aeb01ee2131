/*
 * Checks MainActivity against the stubs: each test builds a fresh resumed activity, drives it as
 * the game or the user would, and reads the messages the stubs log under HbSdk and
 * UnitySendMessage, so the assertions depend on those stubs' exact formats.
 */
package com.torsavio.fzdjm;

import android.app.AlertDialog;
import android.os.Process;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Joins every message logged under the tag with newlines; with no entries the result is the
     * empty string, which bannerTellsGameNothing compares against.
     */
    private static String log(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.joining("\n"));
    }

    /**
     * Child 1 of the content frame is the splash layout, above the UnityPlayer at child 0; the
     * casts fail if MainActivity adds its views in another order.
     */
    private ViewGroup splashLayout() {
        return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(1);
    }

    @Test
    public void gameScreenShowsUnityPlayerUnderSplashWithAdLayouts() {
        assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        UnityPlayer player = (UnityPlayer) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(player.getChildAt(0) instanceof SurfaceView);
        assertNotNull(((ImageView) splashLayout().getChildAt(0)).getBackground());
        assertNotNull(activity.findViewById(activity.getResources().getIdentifier("banner_container", "id", activity.getPackageName())));
    }

    @Test
    public void initRemovesSplashAfter500ms() {
        activity.Init();
        // The paused looper clock moves 499 ms and the splash image is still there; one more ms
        // reaches 500, when the posted removal runs, so the delay is more than 499 ms and at most
        // 500 ms.
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(499));
        assertEquals(1, splashLayout().getChildCount());
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(0, splashLayout().getChildCount());
    }

    @Test
    public void interstitialHandsPositionToGameWhenDismissed() throws InterruptedException {
        // CallMarsAd and CallAd run on a thread of their own, as calls from the game would; after
        // join, idling the looper runs whatever they posted to the main thread.
        Thread game = new Thread(() -> {
            activity.CallMarsAd("{\"adType\":\"3\",\"position\":\"7\"}");
            activity.CallAd("1");
        });
        game.start();
        game.join();
        idleMainLooper();
        assertTrue(log("HbSdk").contains("showAd INTERSTIAL 100000160"));
        // The whole UnitySendMessage log must equal this one line, so the two calls together
        // notify the game only once, with position 7.
        assertEquals("GameManager.notifyInterstitialAdPlayFinish(7)", log("UnitySendMessage"));
    }

    @Test
    public void videoHandsPositionToGameWhenDismissed() {
        // Called on the test's main thread, the show and the dismissal reach the log within the
        // call, with no looper idling.
        activity.CallMarsAd("{\"adType\":\"4\",\"position\":\"9\"}");
        assertTrue(log("HbSdk").contains("showAd VIDEO 100000253"));
        assertEquals("GameManager.notifyInterstitialAdPlayFinish(9)", log("UnitySendMessage"));
    }

    @Test
    public void bannerTellsGameNothing() {
        activity.CallMarsAd("{\"adType\":\"1\",\"position\":\"2\"}");
        assertTrue(log("HbSdk").contains("showAd BANNER 100000161"));
        // The HbAd stub never dismisses a banner, so nothing is sent to the game.
        assertEquals("", log("UnitySendMessage"));
    }

    @Test
    public void noAdForType2EmptyTypeOrPositionThatIsNotWholeNumber() {
        activity.CallMarsAd("{\"adType\":\"2\",\"position\":\"1\"}");
        activity.CallMarsAd("{\"adType\":\"\",\"position\":\"1\"}");
        // Type 3 is valid here, so the position of 1.5 alone keeps this ad from showing.
        activity.CallMarsAd("{\"adType\":\"3\",\"position\":\"1.5\"}");
        assertFalse(log("HbSdk").contains("showAd"));
    }

    @Test
    public void backKeyShowsInterstitialAndExitsOnlyOnConfirm() {
        // The back key alone already sends position 5 to the game, before the exit dialog is
        // answered.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("GameManager.notifyInterstitialAdPlayFinish(5)", log("UnitySendMessage"));
        // Cancel must neither finish the activity nor kill the process; the second back press and
        // its confirm must do both.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idleMainLooper();
        assertFalse(activity.isFinishing() || ShadowProcess.wasKilled(Process.myPid()));

        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleMainLooper();
        assertTrue(activity.isFinishing() && ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void metaDataReadsManifestAndUmengFallsBackToChannel() {
        assertEquals("torsavio", activity.GetMetaData("UMENG_CHANNEL"));
        assertEquals("torsavio", activity.GetMetaData_Umeng("UMENG_CHANNEL"));
        // A name missing from the manifest gives "channel" from the Umeng variant.
        assertEquals("channel", activity.GetMetaData_Umeng("NO_SUCH_NAME"));
    }

    @Test
    public void showMsgToastsFromAnotherThread() throws InterruptedException {
        // showMsg is called off the main thread; idling the looper runs any work it posted there
        // before the toast text is read.
        Thread game = new Thread(() -> activity.showMsg("hello"));
        game.start();
        game.join();
        idleMainLooper();
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
    }
}
