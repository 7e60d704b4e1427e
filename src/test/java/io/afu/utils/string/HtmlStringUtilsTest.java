/*
 * Checks HtmlStringUtils: splitting paragraph markup into text items, detecting a single Chinese
 * numeral (null rejected), and rendering integers compactly.
 */
package io.afu.utils.string;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class HtmlStringUtilsTest {

    @Test
    public void htmlAndNumberStrings() {
        // The leading &nbsp; before b is expected to be dropped from the item.
        assertArrayEquals(new String[]{"a", "b"}, HtmlStringUtils.parsePtoList("<p>a</p><p>&nbsp;b</p>"));
        assertTrue(HtmlStringUtils.isCNNumber("叁"));
        assertFalse(HtmlStringUtils.isCNNumber("叁叁"));
        assertFalse(HtmlStringUtils.isCNNumber(null));
        assertEquals("9999", HtmlStringUtils.translateIntNumToStr(9999));
        // 29999 yields "2万", so the ten-thousands count is truncated rather than rounded, while
        // 9999 stays plain digits.
        assertEquals("2万", HtmlStringUtils.translateIntNumToStr(29999));
        assertEquals("3亿", HtmlStringUtils.translateIntNumToStr(300000000));
    }
}
