/*
 * Opens the main menu and taps every tool button, checking which page each one starts. A second
 * test lets the ad loads finish on the main looper. It then checks that the top stream ad is
 * visible with a laid-out view and that the banner container holds one view.
 */
package com.britedex.baogongxi;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;

public class MainMenuTest extends AppTest {
    @Test
    public void eachToolButtonOpensItsPage() {
        MainActivity main = open(MainActivity.class);
        Object[][] pages = {{R.id.main_qr_make, baoerweipage.class}, {R.id.main_qr_scan, baoerweimasaopage.class},
                {R.id.main_mine, baowopage.class}, {R.id.main_place, baodidiansetpage.class},
                {R.id.main_battery, baodianpage.class}, {R.id.main_compass, baizhinanpage.class},
                {R.id.main_watermark, baoshuixiangcepage.class}, {R.id.main_bmi, baobmisetpage.class},
                {R.id.main_rmb, baorenmibipage.class}, {R.id.main_sunlight, baociaguangsetpage.class},
                {R.id.main_hardware, baoyingjianpage.class}, {R.id.main_storage, baoneicunpage.class},
                {R.id.main_body_fat, baotizhisetpage.class}};
        // next() removes the intent it returns, so each check sees only the page started by the
        // latest tap.
        for (Object[] p : pages) {
            tap(main, (Integer) p[0]);
            assertEquals(((Class<?>) p[1]).getName(), pageOf(next(main)));
        }
        tap(main, 2131230839);
        assertNull(next(main));
    }

    @Test
    public void menuShowsStreamAdOnTopAndBanner() {
        MainActivity main = open(MainActivity.class);
        // Runs the ad loads queued on the main thread before anything is measured.
        idle();
        FrameLayout top = main.findViewById(R.id.aaabbb);
        assertEquals(View.VISIBLE, top.getVisibility());
        assertEquals(1, top.getChildCount());
        // A positive height shows the stream ad view was laid out, not merely added.
        assertTrue(top.getChildAt(0).getHeight() > 0);
        assertEquals(1, ((FrameLayout) main.findViewById(R.id.aaa)).getChildCount());
    }
}
