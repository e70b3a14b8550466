/*
 * Checks the ad frequency rules held in SharedPreferences. Each case seeds a date, a count and a
 * last-shown time, opens a page and runs the main looper. It then counts the banner container's
 * children or reads back the stored full-screen count. The interval check is also tested directly
 * at its boundary. Banner dates are stored as yyyy-MM-dd and full-screen dates as yyyy/MM/dd.
 */
package com.britedex.baogongxi;

import static com.britedex.myutil.common.yinghuobaseactivity.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import org.junit.Test;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

public class AdsTest extends AppTest {
    static final String TIME = "yyyy-MM-dd HH:mm:ss";
    static final String[] BANNER = {bannerDateKey, bannerCountKey, bannerTimeKey};
    static final String[] FULL = {fullAdDateKey, fullAdCountKey, fullAdTimeKey};

    static String now(String pattern, int secondsAgo) {
        return LocalDateTime.now().minusSeconds(secondsAgo).format(DateTimeFormatter.ofPattern(pattern));
    }

    /** Stored date (null: none), count and last time secondsAgo, as the pages read them. */
    static void seed(String[] keys, String date, int count, int secondsAgo, boolean guan) {
        // clear() removes every other key, so each case sees only these four values; commit writes
        // them at once, before the page reads them.
        prefs().edit().clear().putString(keys[0], date).putInt(keys[1], count)
                .putString(keys[2], now(TIME, secondsAgo)).putBoolean("guan", guan).commit();
    }

    /** Opens the BMI page and returns how many views its banner container holds. */
    static int banners() {
        FrameLayout container = open(baobmisetpage.class).findViewById(R.id.aaa);
        idle();
        return container.getChildCount();
    }

    static int fullAdsAfterOpening(Class<? extends Activity> page) {
        open(page);
        idle();
        // -1 marks a count that was never written.
        return prefs().getInt(fullAdCountKey, -1);
    }

    @Test
    public void bannerShowsWithinTheDaysCountAndInterval() {
        String today = now("yyyy-MM-dd", 0);
        // An old date with the count already over the limit must be treated as a new day, not as
        // used up.
        seed(BANNER, "2000-01-01", bannerMaxCount + 1, 0, false);
        assertEquals(1, banners()); // new day: count reset, date stored
        assertEquals(0, prefs().getInt(bannerCountKey, -1));
        assertEquals(today, prefs().getString(bannerDateKey, null));

        // At exactly bannerMaxCount and exactly bannerInterval seconds ago, a banner still shows,
        // so only counts above the limit block it.
        seed(BANNER, today, bannerMaxCount, bannerInterval, false);
        assertEquals(1, banners());
        assertEquals(bannerMaxCount + 1, prefs().getInt(bannerCountKey, -1));
        // The stored time is now under 2 seconds old, so showing the banner rewrote it.
        assertFalse(isIntervalElapsed(2, prefs().getString(bannerTimeKey, null), now(TIME, 0)));

        // Count 0, but only 28 seconds since the last banner: the interval alone blocks it, and
        // the count stays 0.
        seed(BANNER, today, 0, bannerInterval - 2, false);
        assertEquals(0, banners());
        assertEquals(0, prefs().getInt(bannerCountKey, -1));

        // Over the limit, even an hour later, nothing shows.
        seed(BANNER, today, bannerMaxCount + 1, 3600, false);
        assertEquals(0, banners());
    }

    @Test
    public void albumWatermarkAndMinePagesShowTheFullScreenAdOnANewDay() {
        for (Class<? extends Activity> page : List.of(baoshuixiangcepage.class, baoshuiyinactivity.class, baowopage.class)) {
            seed(FULL, null, 2, 0, false);
            assertEquals(1, fullAdsAfterOpening(page)); // reset to 0, then the show counts 1
            // The full-screen date uses slashes, unlike the banner's dashes.
            assertEquals(now("yyyy/MM/dd", 0), prefs().getString(fullAdDateKey, null));
        }
    }

    @Test
    public void fullScreenAdKeepsToTheDaysLimitsAndGuan() {
        String today = now("yyyy/MM/dd", 0);
        seed(FULL, today, fullAdMaxCount, fullAdInterval, false);
        assertEquals(fullAdMaxCount + 1, fullAdsAfterOpening(baowopage.class)); // onAdShow adds 1 to the stored count
        assertFalse(isIntervalElapsed(2, prefs().getString(fullAdTimeKey, null), now(TIME, 0)));

        seed(FULL, today, fullAdMaxCount + 1, 3600, false);
        assertEquals(fullAdMaxCount + 1, fullAdsAfterOpening(baowopage.class));
        // 58 seconds since the last ad is under fullAdInterval, so nothing shows.
        seed(FULL, today, 0, fullAdInterval - 2, false);
        assertEquals(0, fullAdsAfterOpening(baowopage.class));
        // A missing date still resets the count to 0, but guan set to true keeps the ad from
        // showing.
        seed(FULL, null, 2, 3600, true);
        assertEquals(0, fullAdsAfterOpening(baowopage.class));
    }

    @Test
    public void intervalIsElapsedFromExactlyTheIntervalOnAcrossMidnight() {
        // The check uses >=, so exactly 30 seconds across the year boundary counts. The next two
        // lines cover 31 seconds (passes) and 29 seconds (fails).
        assertTrue(isIntervalElapsed(30, "2024-12-31 23:59:40", "2025-01-01 00:00:10"));
        assertTrue(isIntervalElapsed(30, "2024-12-31 23:59:39", "2025-01-01 00:00:10"));
        assertFalse(isIntervalElapsed(30, "2024-12-31 23:59:41", "2025-01-01 00:00:10"));
    }
}
