/*
 * Holds numeric error codes as shared constants: 1000xx for general and parameter errors, 2000xx
 * for birth date and ID card checks.
 */
package io.afu.utils.constant;

public class ErrCodeConstant {
    //公共参数错误
    public static  final  Integer INTERNAL_ERROR=100000; //系统异常
    public static  final  Integer PARAM_NOT_SET=100001; //参数未设置
    public static  final  Integer PARAM_ERROR=100002; //参数错误
    public static final Integer BIRTH_YEAR_ILLEGAL = 200001; //出生年月非法
    public static  final Integer IDCARD_ILLEGAL=200002; //身份证不合法

}
