/*
 * Declares a public utility class that has no fields or methods.
 */
package io.afu.utils.files;

public class XmlUtils {
}
