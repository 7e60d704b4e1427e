/*
 * Current local time as "yyyy-MM-dd HH:mm:ss", through DateUtils.
 */
package io.afu.utils.datetime;

public class TimeUtils {

    public static String getNow() {
        return DateUtils.getTodayByFormat("yyyy-MM-dd HH:mm:ss");
    }
}
