/*
 * Tests the launch chain from the start page through the splash ad page and logo page to the main
 * menu. The start page shows an agreement dialog until FIRST_START in NB_FIRST_START is false;
 * later starts wait two seconds instead. Which page follows depends on the preferences adday,
 * adcount, adtime and guan from prefs(), and the SDK stubs' static fields TTAdSdk.config,
 * UMConfigure.appKey and MobclickAgent.pageMode show what was started. Time is advanced with wait,
 * so the exact millisecond a page moves on is checked.
 */
package com.britedex.baogongxi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.widget.TextView;

import ads.SplashLoadListener;

import com.britedex.baochuanshan.baokaipage;
import com.britedex.baochuanshan.baologopage;
import com.britedex.baochuanshan.baostartpage;
import com.britedex.myutil.common.wode_xieyiactivity;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public class StartTest extends AppTest {
    /**
     * Formatted once when the class loads, so a run that crosses midnight compares with the
     * earlier day.
     */
    private static final String TODAY = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
    private static final String NOW = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));

    /**
     * commit() writes synchronously, so a page created right after sees the flag.
     */
    private static void notFirstStart() {
        RuntimeEnvironment.getApplication().getSharedPreferences("NB_FIRST_START", Context.MODE_PRIVATE)
                .edit().putBoolean("FIRST_START", false).commit();
    }

    @Test
    public void firstStartAgreeGoesOnAndIsRemembered() {
        baostartpage start = open(baostartpage.class);
        AlertDialog agreement = dialog();
        assertTrue(agreement.isShowing());
        // Back returns true while the agreement shows, so the key cannot dismiss it.
        assertTrue(start.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        agreement.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Default true, so a missing key fails as surely as a stored true.
        assertFalse(start.getSharedPreferences("NB_FIRST_START", Context.MODE_PRIVATE).getBoolean("FIRST_START", true));
        assertEquals(baokaipage.class.getName(), pageOf(next(start)));
        assertTrue(start.isFinishing());
    }

    @Test
    public void firstStartDisagreeLeaves() {
        baostartpage start = open(baostartpage.class);
        // The neutral button is the refusal: the page finishes and starts nothing.
        dialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle();
        assertTrue(start.isFinishing());
        assertNull(next(start));
    }

    @Test
    public void agreementLinksOpenTheirPagesAndStopAds() {
        baostartpage start = open(baostartpage.class);
        TextView text = (TextView) shadowOf(dialog()).getView();
        // links[0] and links[1] are expected to be the agreement and privacy links in that order.
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        links[0].onClick(text);
        assertEquals(wode_xieyiactivity.class.getName(), pageOf(next(start)));
        links[1].onClick(text);
        assertEquals(baowoyinsipage.class.getName(), pageOf(next(start)));
        // Following these links also leaves guan set to true.
        assertTrue(prefs().getBoolean("guan", false));
    }

    @Test
    public void laterStartGoesOnAfterTwoSeconds() {
        notFirstStart();
        baostartpage start = Robolectric.buildActivity(baostartpage.class).create().get();
        assertNull(dialog());
        // Nothing at 1999 ms and the next page at exactly 2000 ms.
        wait(1999);
        assertNull(next(start));
        wait(1);
        assertEquals(baokaipage.class.getName(), pageOf(next(start)));
        assertTrue(start.isFinishing());
    }

    /** The splash page's daily count, interval and "guan"; without the splash, the SDK starts here. */
    @Test
    public void splashRules() {
        notFirstStart();
        baostartpage start = Robolectric.buildActivity(baostartpage.class).create().get();
        prefs().edit().putString("adday", "2000-01-01").putInt("adcount", 9).commit();
        // An old adday means a new day: the count read 9 and now reads 0, the splash still runs
        // and adday becomes today.
        start.launchNextScreen();
        assertEquals(baokaipage.class.getName(), pageOf(next(start)));
        assertEquals(0, prefs().getInt("adcount", -1));
        assertEquals(TODAY, prefs().getString("adday", null));

        prefs().edit().putString("adtime", "2000-01-01 00:00:00").commit();
        // An old adtime lets the splash run again, and the count reads 1.
        start.launchNextScreen();
        assertEquals(baokaipage.class.getName(), pageOf(next(start)));
        assertEquals(1, prefs().getInt("adcount", -1));

        // Called again at once with no adtime reset, the splash is skipped for the logo page; the
        // ad SDK is configured here instead and the count stays at 1.
        start.launchNextScreen();
        assertEquals(baologopage.class.getName(), pageOf(next(start)));
        assertTrue(TTAdSdk.config != null);
        assertEquals(1, prefs().getInt("adcount", -1));

        // With the interval passed, a count of 4 still skips the splash, so 4 is at or past the
        // daily limit.
        prefs().edit().putString("adtime", "2000-01-01 00:00:00").putInt("adcount", 4).commit();
        start.launchNextScreen();
        assertEquals(baologopage.class.getName(), pageOf(next(start)));

        // A new day would reset the count, yet guan true still skips the splash.
        prefs().edit().putString("adday", "2000-01-01").putBoolean("guan", true).commit();
        start.launchNextScreen();
        assertEquals(baologopage.class.getName(), pageOf(next(start)));
    }

    @Test
    public void splashAdShowsThenLogoPage() {
        ActivityController<baokaipage> controller = Robolectric.buildActivity(baokaipage.class).setup();
        baokaipage splash = controller.get();
        idle();
        // One ad view is placed, and no page has started yet.
        assertEquals(1, splash.adContainer.getChildCount());
        assertNull(next(splash));
        wait(3000);
        assertEquals(baologopage.class.getName(), pageOf(next(splash)));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashReturnOrFailureGoesToOneLogoPage() {
        ActivityController<baokaipage> controller = Robolectric.buildActivity(baokaipage.class).setup();
        idle();
        // Leaving and coming back starts the logo page at once; the 3000 ms timer must not start a
        // second one.
        controller.pause().stop().restart().start().resume();
        assertEquals(baologopage.class.getName(), pageOf(next(controller.get())));
        wait(3000);
        assertNull(next(controller.get()));

        baokaipage splash = Robolectric.buildActivity(baokaipage.class).setup().get();
        // A load failure also leads straight to the logo page.
        new SplashLoadListener(splash).onSplashLoadFail(new CSJAdError(40000, "no fill"));
        assertEquals(baologopage.class.getName(), pageOf(next(splash)));
    }

    @Test
    public void secondStartInOneProcessShowsSplashThenLogoPage() {
        baokaipage first = open(baokaipage.class);
        wait(3000);
        assertEquals(baologopage.class.getName(), pageOf(next(first)));
        // A second splash page in the same process must place its ad again and start exactly one
        // logo page.
        baokaipage second = open(baokaipage.class);
        idle();
        assertEquals(1, second.adContainer.getChildCount());
        wait(3000);
        assertEquals(baologopage.class.getName(), pageOf(next(second)));
        assertNull(next(second));
    }

    @Test
    public void logoPageStartsAnalyticsThenMainMenu() {
        baologopage logo = Robolectric.buildActivity(baologopage.class).create().get();
        assertEquals("YOUR_UMENG_APP_KEY", UMConfigure.appKey);
        assertEquals(MobclickAgent.PageMode.AUTO, MobclickAgent.pageMode);
        // The logo page moves on at exactly 4000 ms.
        wait(3999);
        assertNull(next(logo));
        wait(1);
        assertEquals(MainActivity.class.getName(), pageOf(next(logo)));
        assertTrue(logo.isFinishing());
    }
}
