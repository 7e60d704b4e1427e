/*
 * Holds the Chinese message text for each error, with the same field names as the numeric codes,
 * so each code pairs with its message by name.
 */
package io.afu.utils.constant;

public class ErrMsgConstant {
    //公共参数错误
    public static  final  String INTERNAL_ERROR="内部错误"; //系统异常
    public static  final  String PARAM_NOT_SET="参数未设置"; //参数未设置
    public static  final  String PARAM_ERROR="参数错误"; //参数错误
    public static final String BIRTH_YEAR_ILLEGAL = "出生年月非法"; //出生年月非法
    public static  final String IDCARD_ILLEGAL="身份证不合法"; //身份证不合法

}
