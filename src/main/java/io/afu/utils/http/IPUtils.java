/*
 * Declares a public class in the http package with no members.
 */
package io.afu.utils.http;

public class IPUtils {
}
