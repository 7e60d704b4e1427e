/*
 * Formats the current moment with a SimpleDateFormat pattern in the default time zone; getThisYear
 * is the four-digit year.
 */
package io.afu.utils.datetime;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

    public static String getTodayByFormat(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }

    public static String getThisYear() {
        return getTodayByFormat("yyyy");
    }
}
