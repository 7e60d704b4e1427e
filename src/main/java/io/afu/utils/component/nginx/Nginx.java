/*
 * Holds a default nginx path and install type and has no accessors.
 */
package io.afu.utils.component.nginx;

public class Nginx {
    private String nginxPath = "/usr/local/nginx";
    private String nginxInstallType = "compile";
}
