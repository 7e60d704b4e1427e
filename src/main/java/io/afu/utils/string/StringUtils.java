/*
 * Small string and integer helpers.
 */
package io.afu.utils.string;

public class StringUtils {

    /**
     * toFind 在 str 中出现的次数
     */
    public static int appearNumber(String str, String toFind) {
        int count = 0;
        int index = str.indexOf(toFind);
        while (index != -1) {
            count++;
            // The search resumes after the whole match, so hits don't overlap: "aaaa" with "aa"
            // counts 2.
            index = str.indexOf(toFind, index + toFind.length());
        }
        return count;
    }

    public static boolean isOdd(int num) {
        // The check uses != 0 because % keeps the sign: -3 % 2 is -1.
        return num % 2 != 0;
    }
}
