/*
 * Declares a public class that contains no fields or methods.
 */
package io.afu.utils.component.nginx;

public class NginxTryFiles {
}
