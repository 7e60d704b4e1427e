/*
 * Checked exception thrown across the utilities. It carries a plain message, wraps a cause, or
 * takes the message of a ConstantEnum entry, whose code is not stored.
 */
package io.afu.common.exception;

import io.afu.common.constant.ConstantEnum;

public class BaseException extends Exception {

    public BaseException(String message) {
        super(message);
    }

    public BaseException(Exception e) {
        super(e);
    }

    public BaseException(ConstantEnum constantEnum) {
        super(constantEnum.getMsg());
    }
}
