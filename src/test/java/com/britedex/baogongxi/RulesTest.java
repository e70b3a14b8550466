/*
 * Drives three calculation pages through their inputs: amounts written in Chinese capital
 * numerals, hourly sunlight for a building spacing and location, and input checks on the body-fat
 * page. words and sunlight each fill the fields, tap the button and return the text the result
 * shows.
 */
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
        // Skipped zeros inside the number become a single 零, and trailing zeros none.
        assertEquals("壹拾万零壹佰元整", words(page, "100100"));
        assertEquals("壹拾贰万叁仟元整", words(page, "123000")); // one 万 for the whole group
        assertEquals("零元伍角", words(page, "0.5"));
        assertEquals("零元伍分", words(page, "0.05"));
        assertEquals("贰元整", words(page, "1.999")); // rounds up to the next yuan
        assertEquals("金额过大", words(page, "12345678901")); // past the ten digits that UNITS names
    }

    static String sunlight(String spacing, String latitude) throws Exception {
        baociaguangsetpage page = open(baociaguangsetpage.class);
        type(page, R.id.caiguangjianju, spacing);
        // Longitude is fixed at 0 so only spacing and latitude vary.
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

    /** At the equator the 12:00-13:00 sun stands at about 90° less today's declination. */
    @Test
    public void sunlightFollowsTheSeason() throws Exception {
        // Uses today's date, so the ±3° margin below has to leave room for rounding in the page's
        // own sun position.
        double n = java.time.LocalDate.now().getDayOfYear(), degree = Math.PI / 180;
        double declination = Math.asin(0.39779 * Math.cos(0.98565 * degree * (n + 10) + 1.914 * degree * Math.sin(0.98565 * degree * (n - 2))));
        double noon = Math.asin(Math.cos(declination) * Math.cos(7.5 * degree));
        // Because atan(15 / (15 / tan a)) = a, the two spacings put the angle 3° under and 3° over
        // the sun's elevation at 12:30 (hour angle 7.5°); at an elevation of 80°, for example,
        // they are about 3.46 and 1.84.
        assertTrue(sunlight(String.valueOf(15 / Math.tan(noon - 3 * degree)), "0").contains("12:00 - 13:00     有光照"));
        assertTrue(sunlight(String.valueOf(15 / Math.tan(noon + 3 * degree)), "0").contains("12:00 - 13:00     无光照"));
    }

    @Test
    public void bodyFatRejectsEachBadField() {
        baotizhisetpage page = open(baotizhisetpage.class);
        type(page, R.id.baotizhi_jianceshuruB, "-");
        tap(page, R.id.baotizhi_4);
        assertEquals("请输入数字", toast());
        type(page, R.id.baotizhi_jianceshuruB, "60"); // waist left empty
        tap(page, R.id.baotizhi_4);
        // Two toasts in all and no result dialog: the empty waist stops the calculation too.
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(dialog());
    }
}
