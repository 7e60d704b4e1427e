/*
 * Each entry pairs an error code with a message. The first two take both values from the shared
 * error constants. The absolute-path entry reuses the generic parameter-error code with its own
 * text.
 */
package io.afu.common.constant;

import io.afu.utils.constant.ErrCodeConstant;
import io.afu.utils.constant.ErrMsgConstant;

public enum ConstantEnum {
    IDCARD_ILLEGAL(ErrCodeConstant.IDCARD_ILLEGAL, ErrMsgConstant.IDCARD_ILLEGAL),
    BIRTH_YEAR_ILLEGAL(ErrCodeConstant.BIRTH_YEAR_ILLEGAL, ErrMsgConstant.BIRTH_YEAR_ILLEGAL),
    SERVICE_EXECUTE_PATH_MUST_BE_ABSOLUTE_PATH(ErrCodeConstant.PARAM_ERROR, "服务的启动命令必须为绝对路径");

    private final Integer code;
    private final String msg;

    ConstantEnum(Integer code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
