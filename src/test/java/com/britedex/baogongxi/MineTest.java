/*
 * Taps each row of the mine page and opens the page it starts. It checks that the agreement and
 * privacy pages load real bundled assets and that the about page can close. The feedback test
 * covers both the empty-text toast and the chooser that wraps the send intent.
 */
package com.britedex.baogongxi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.britedex.myutil.common.wode_xieyiactivity;
import com.britedex.myutil.common.wode_yinsiactivity;

import org.junit.Test;

public class MineTest extends AppTest {
    /** The page's document, which must be an asset. */
    static String document(Activity page) throws Exception {
        String url = shadowOf(((wode_yinsiactivity) page).webView).getLastLoadedUrl();
        // Opening the asset throws if no such file exists, so the URL must name a real asset.
        page.getAssets().open(url.substring("file:///android_asset/".length())).close();
        return url;
    }

    @Test
    public void mineRowsOpenTheirPages() throws Exception {
        baowopage mine = open(baowopage.class);
        Object[][] rows = {{R.id.baoapp_wopage_5, baowoaboutpage.class}, {R.id.baoapp_wopage_6, baofankuipage.class},
                {R.id.baoapp_wopage_7, wode_xieyiactivity.class}, {R.id.baoapp_wopage_8, baowoyinsipage.class},
                {R.id.baoapp_wopage_3, MainActivity.class}};
        Activity[] pages = new Activity[rows.length];
        // Each row is tapped, then the started page is opened, so later checks can use the live
        // pages.
        for (int i = 0; i < rows.length; i++) {
            tap(mine, (Integer) rows[i][0]);
            Intent opened = next(mine);
            assertEquals(((Class<?>) rows[i][1]).getName(), pageOf(opened));
            pages[i] = follow(opened);
        }
        // The agreement page overrides the privacy page's document with its own asset.
        assertEquals("file:///android_asset/xieyi.html", document(pages[2]));
        assertEquals("file:///android_asset/index.html", document(pages[3]));
        tap(pages[0], 2131230959);
        // Tapping this view on the about page finishes it.
        assertTrue(pages[0].isFinishing());
    }

    @Test
    public void feedbackHandsTypedTextOn() {
        baofankuipage page = open(baofankuipage.class);
        tap(page, R.id.actionButton);
        assertEquals("请输入反馈内容", toast());
        // Empty feedback starts nothing.
        assertNull(next(page));
        type(page, R.id.fankuineirong, "很好用");
        tap(page, R.id.actionButton);
        Intent chooser = next(page);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the send intent under EXTRA_INTENT, with the typed text unchanged.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("很好用", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
