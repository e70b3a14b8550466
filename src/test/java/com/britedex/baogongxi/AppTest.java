package com.britedex.baogongxi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import ads.AdConfigProvider;
import ads.BannerHolder;
import ads.InsertAdHolder;
import ads.StreamAdManager;

import app.ads.support.MultiTypeAdapter;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.journeyapps.barcodescanner.CompoundBarcodeView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Each test is one fresh start of the app: the singletons of the app and of its services begin
 * empty, as in a new process. Helpers drive the pages as a person does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    @Before
    public void newProcess() {
        MultiTypeAdapter.instance = null;
        AdConfigProvider.initialized = false;
        AdConfigProvider.instance = null;
        BannerHolder.instance = null;
        InsertAdHolder.instance = null;
        StreamAdManager.instance = null;
        TTAdSdk.config = null;
        TTAdSdk.ready = false;
        UMConfigure.appKey = null;
        MobclickAgent.pageMode = null;
        CompoundBarcodeView.cameraFrame = null;
    }

    /** Runs what is due on the main thread. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets time pass on the main thread. */
    static void wait(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static <T extends Activity> T open(Class<T> page) {
        return Robolectric.buildActivity(page).setup().get();
    }

    /** The next page that activity started, or null. */
    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    static String pageOf(Intent intent) {
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** Opens the page that the intent names, as the system does for startActivity. */
    static Activity follow(Intent intent) throws ClassNotFoundException {
        return Robolectric.buildActivity(Class.forName(pageOf(intent)).asSubclass(Activity.class), intent).setup().get();
    }

    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static String message(AlertDialog dialog) {
        return shadowOf(dialog).getMessage().toString();
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefs", 0);
    }
}
