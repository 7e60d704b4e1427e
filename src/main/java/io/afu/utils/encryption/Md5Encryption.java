/*
 * Delegates to SignUtils.md5 and rewraps any exception from it as a BaseException.
 */
package io.afu.utils.encryption;

import io.afu.common.exception.BaseException;

public class Md5Encryption {

    public static String md5(String str) throws BaseException {
        try {
            return SignUtils.md5(str);
        } catch (Exception e) {
            throw new BaseException(e);
        }
    }
}
