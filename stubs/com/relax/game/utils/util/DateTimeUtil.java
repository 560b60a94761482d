// Stand-in for the vendor utility com.relax.game.utils.util.DateTimeUtil (closed).
package com.relax.game.utils.util;

import java.util.Calendar;

public final class DateTimeUtil {
    private DateTimeUtil() {}

    /** Whether the time (ms) falls on today's date. */
    public static boolean isToday(long timeMillis) {
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(timeMillis);
        Calendar now = Calendar.getInstance();
        return then.get(Calendar.YEAR) == now.get(Calendar.YEAR) && then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
    }
}
