/*
 * Declares an empty class with no fields or methods.
 */
package io.afu.utils.os.linux;

public class Common {
}
