/*
 * Prints the constant string held in real to standard output when run.
 */
package io.afu.utils.baidu;

public class Test {
    public final static String real = "False";

    public static void main(String[] args) {
        System.out.println(real);
    }
}
