/*
 * Fills a table that maps each DayOfWeek ordinal to a case number, Monday 1 through Sunday 7, so
 * an int switch can branch on a day. Slots never filled keep 0.
 */
package app.ads.support;

import java.time.DayOfWeek;

// Lookup table used by switch statements over DayOfWeek
public abstract class DayOfWeekSwitchMap {
    /**
     * Sized from DayOfWeek.values() at class load, so there is one slot per constant present at
     * runtime.
     */
    public static final int[] $SwitchMap$java$time$DayOfWeek = new int[DayOfWeek.values().length];

    static {
        // Each assignment is guarded on its own: if a constant is missing, its slot stays 0 and
        // the remaining days are still filled.
        try {
            $SwitchMap$java$time$DayOfWeek[DayOfWeek.MONDAY.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$java$time$DayOfWeek[DayOfWeek.TUESDAY.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$java$time$DayOfWeek[DayOfWeek.WEDNESDAY.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$java$time$DayOfWeek[DayOfWeek.THURSDAY.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$java$time$DayOfWeek[DayOfWeek.FRIDAY.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$java$time$DayOfWeek[DayOfWeek.SATURDAY.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$java$time$DayOfWeek[DayOfWeek.SUNDAY.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
