package com.britedex.baogongxi;

import static org.junit.Assert.*;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class RulesTest extends AppTest {
    static String words(baorenmibipage page, String amount) {
        type(page, R.id.baorenmibiru, amount);
        tap(page, R.id.submit);
        return message(dialog());
    }

    @Test
    public void rmbZerosUnitsAndFractions() {
        baorenmibipage page = open(baorenmibipage.class);
        assertEquals("壹仟元整", words(page, "1000"));
        assertEquals("壹拾万零壹佰元整", words(page, "100100"));
        assertEquals("壹拾贰万叁仟元整", words(page, "123000")); // one 万 for the whole group
        assertEquals("零元伍角", words(page, "0.5"));
        assertEquals("零元伍分", words(page, "0.05"));
        assertEquals("贰元整", words(page, "1.999")); // rounds up to the next yuan
    }

    static String sunlight(String spacing, String latitude) throws Exception {
        baociaguangsetpage page = open(baociaguangsetpage.class);
        type(page, R.id.caiguangjianju, spacing);
        type(page, R.id.caiguangjingdu, "0");
        type(page, R.id.caiguangweidu, latitude);
        tap(page, R.id.shijiangendr);
        return text(follow(next(page)), R.id.rzjieguo);
    }

    @Test
    public void sunlightDependsOnSpacing() throws Exception {
        assertFalse(sunlight("0", "0").contains("有光照"));
        assertTrue(sunlight("1000", "0").contains("12:00 - 13:00     有光照"));
    }

    @Test
    public void bodyFatRejectsEachBadField() {
        baotizhisetpage page = open(baotizhisetpage.class);
        type(page, R.id.baotizhi_jianceshuruB, "-");
        tap(page, R.id.baotizhi_4);
        assertEquals("请输入数字", toast());
        type(page, R.id.baotizhi_jianceshuruB, "60"); // height left empty
        tap(page, R.id.baotizhi_4);
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(dialog());
    }
}
