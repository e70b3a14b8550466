/*
 * Drives the four calculator pages as a user would: typing into fields and tapping the button.
 * Each test checks the validation toasts in order before the result. Results arrive as a dialog
 * message, except for sunlight, whose result page is opened from the intent.
 */
package com.britedex.baogongxi;

import static org.junit.Assert.*;

import org.junit.Test;

public class CalculatorsTest extends AppTest {
    @Test
    public void bmiFromWeightAndHeight() {
        baobmisetpage page = open(baobmisetpage.class);
        tap(page, R.id.shijiangendr);
        // Nothing typed yet, so the completeness check comes before the number check.
        assertEquals("信息输入不完整！", toast());
        type(page, R.id.bmitizhong, "70");
        type(page, R.id.bmishengao, ".");
        tap(page, R.id.shijiangendr);
        assertEquals("请输入数字", toast());
        type(page, R.id.bmishengao, "0");
        tap(page, R.id.shijiangendr);
        assertEquals("身高不可为0", toast());
        type(page, R.id.bmishengao, "175");
        tap(page, R.id.shijiangendr);
        // Height is taken in centimetres: 70 / 1.75² = 22.857, shown rounded to 22.86.
        assertEquals("您的BMI指数是：22.86", message(dialog()));
    }

    @Test
    public void rmbInWords() {
        baorenmibipage page = open(baorenmibipage.class);
        type(page, R.id.baorenmibiru, "abc");
        tap(page, R.id.submit);
        // Non-numeric input produces no dialog at all.
        assertNull(dialog());
        type(page, R.id.baorenmibiru, "-5");
        tap(page, R.id.submit);
        assertEquals("金额不能为负数", message(dialog()));
        type(page, R.id.baorenmibiru, "1005.34");
        tap(page, R.id.submit);
        // 1005.34 has empty hundreds and tens, which read as a single 零 between 仟 and 伍.
        assertEquals("壹仟零伍元叁角肆分", message(dialog()));
    }

    @Test
    public void sunlightForToday() throws Exception {
        baociaguangsetpage page = open(baociaguangsetpage.class);
        type(page, R.id.caiguangjingdu, "116.4");
        type(page, R.id.caiguangweidu, "39.9");
        tap(page, R.id.shijiangendr);
        assertEquals("请输入全部信息", toast());
        // Missing spacing keeps the page where it is; no result page starts.
        assertNull(next(page));
        type(page, R.id.caiguangjianju, ".");
        tap(page, R.id.shijiangendr);
        // A bad number still starts the result page, which rejects it itself with a toast and
        // finishes.
        assertTrue(follow(next(page)).isFinishing());
        assertEquals("请输入数字", toast());
        type(page, R.id.caiguangjianju, "30");
        tap(page, R.id.shijiangendr);
        String[] lines = text(follow(next(page)), R.id.rzjieguo).split("\n");
        // One date line plus fourteen hourly lines, from 6:00 to 20:00.
        assertEquals(15, lines.length);
        assertTrue(lines[0].matches(java.time.LocalDate.now() + " 星期[一二三四五六天]"));
        for (int h = 6; h < 20; h++) {
            assertTrue(lines[h - 5].matches(h + ":00 - " + (h + 1) + ":00 +[有无]光照"));
        }
    }

    @Test
    public void bodyFatFromWaistAndWeight() {
        baotizhisetpage page = open(baotizhisetpage.class);
        tap(page, R.id.baotizhi_4);
        assertEquals("请输入数字", toast());
        type(page, R.id.baotizhi_jianceshuruA, "x");
        type(page, R.id.baotizhi_jianceshuruB, "60");
        tap(page, R.id.baotizhi_4);
        // Empty input and then the "x" each raised one toast, and no dialog opened.
        assertEquals(2, org.robolectric.shadows.ShadowToast.shownToastCount());
        assertNull(dialog());
        assertEquals("腰围（厘米）", ((android.widget.EditText) page.findViewById(R.id.baotizhi_jianceshuruA)).getHint().toString());
        type(page, R.id.baotizhi_jianceshuruA, "70");
        tap(page, R.id.baotizhi_4);
        assertEquals("您的体脂率是:19.98", message(dialog()));
    }
}
