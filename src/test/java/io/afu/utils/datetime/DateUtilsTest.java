/*
 * Compares DateUtils output with the same date built directly from SimpleDateFormat and Calendar
 * in the default zone.
 */
package io.afu.utils.datetime;

import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.junit.Test;

public class DateUtilsTest {

    @Test
    public void todayAndThisYear() {
        assertEquals(new SimpleDateFormat("yyyyMMdd").format(new Date()), DateUtils.getTodayByFormat("yyyyMMdd"));
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)), DateUtils.getThisYear());
    }
}
