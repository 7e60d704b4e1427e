/*
 * Declares a class holding one private string field and no methods.
 */
package io.afu.utils.string;

public class MobileUtils {

    private String mobilePatten ="";

}
