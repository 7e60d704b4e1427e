/*
 * Reads a URL's whole body with a default Request, then writes it over savePath; a failed fetch
 * throws before the file is touched.
 */
package io.afu.utils.http;

import io.afu.common.exception.BaseException;
import io.afu.utils.files.FileUtils;

public class Downloader {

    /**
     * 下载url的内容并覆盖写入savePath
     */
    public static void d(String url, String savePath) throws BaseException {
        FileUtils.writeBytesToFile(savePath, Request.createDefault().getBytes(url), false);
    }
}
