/*
 * Checks IdcardUtils on an 18-digit number, a 15-digit number and a wrong length. The 18-digit
 * number takes its birth year from the current year, so its age stage does not change over time.
 * The 15-digit form is expected to expand its two-digit year with a 19 prefix. A wrong length must
 * throw BaseException carrying ErrMsgConstant.IDCARD_ILLEGAL.
 */
package io.afu.utils.string;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import io.afu.common.constant.CommonConstant;
import io.afu.common.exception.BaseException;
import io.afu.utils.constant.ErrMsgConstant;

import java.util.Calendar;

import org.junit.Test;

public class IdcardUtilsTest {

    @Test
    public void eighteenDigitNumber() throws Exception {
        // Fifteen years back keeps the age inside the 10-20 stage whatever year the test runs.
        int birthYear = Calendar.getInstance().get(Calendar.YEAR) - 15;
        // Region 110101, birth date yyyy0307, sequence 001, then a trailing 7.
        String idcard = "110101" + birthYear + "0307001" + "7";
        assertTrue(IdcardUtils.checkIfIsChineseIdcard(idcard));
        // Same shape but region 99, which is expected to fail.
        assertFalse(IdcardUtils.checkIfIsChineseIdcard("990101199003070017"));
        assertEquals(birthYear + "0307", IdcardUtils.getBirthFromIdcard(idcard));
        assertEquals(String.valueOf(birthYear), IdcardUtils.getBirthYear(idcard));
        assertEquals("10-20", IdcardUtils.getAgeStage(idcard));
        assertEquals(CommonConstant.GENDER_MAN, IdcardUtils.judgeGender(idcard));
    }

    @Test
    public void fifteenDigitNumber() throws Exception {
        // Region 110101, date 000101, sequence 122; its final 2 is expected to read as woman.
        String idcard = "110101000101122";
        assertTrue(IdcardUtils.checkIfIsChineseIdcard(idcard));
        // Year 00 becomes 1900, an age outside the named stages, hence "other" below.
        assertEquals("19000101", IdcardUtils.getBirthFromIdcard(idcard));
        assertEquals("1900", IdcardUtils.getBirthYear(idcard));
        assertEquals("other", IdcardUtils.getAgeStage(idcard));
        assertEquals(CommonConstant.GENDER_WOMAN, IdcardUtils.judgeGender(idcard));
    }

    @Test
    public void wrongLengthThrowsWithItsMessage() {
        try {
            IdcardUtils.checkIfIsChineseIdcard("1234");
            // Reached only when no exception is thrown.
            fail();
        } catch (BaseException e) {
            assertEquals(ErrMsgConstant.IDCARD_ILLEGAL, e.getMessage());
        }
    }
}
