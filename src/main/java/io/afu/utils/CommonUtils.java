/*
 * Builds a canonical query-style string from a map, so equal maps give the same text whatever
 * their iteration order.
 */
package io.afu.utils;

import java.util.Map;
import java.util.TreeMap;

public class CommonUtils {

    /**
     * 按key的ASCII顺序拼接为 key1=value1&key2=value2
     */
    public static String sortMapByAsciiToString(Map<String, String> map) {
        StringBuilder stringBuilder = new StringBuilder();
        // Copying into a TreeMap sorts keys by String.compareTo, so "0" comes before "a". A null
        // key makes the copy throw.
        for (Map.Entry<String, String> entry : new TreeMap<>(map).entrySet()) {
            if (stringBuilder.length() > 0) {
                stringBuilder.append("&");
            }
            stringBuilder.append(entry.getKey()).append("=").append(entry.getValue());
        }
        return stringBuilder.toString();
    }
}
