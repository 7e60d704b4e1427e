/*
 * Fills a HashMap, whose order is unsorted, and checks the output follows code order: the digit
 * "0" comes before "a" and "b".
 */
package io.afu.utils;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class CommonUtilsTest {

    @Test
    public void pairsInAsciiOrder() {
        Map<String, String> map = new HashMap<>();
        map.put("a", "23333");
        map.put("b", "324523452");
        map.put("0", "bh2ui3b");
        assertEquals("0=bh2ui3b&a=23333&b=324523452", CommonUtils.sortMapByAsciiToString(map));
    }
}
