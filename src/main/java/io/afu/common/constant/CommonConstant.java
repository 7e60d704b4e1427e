/*
 * Two integer gender codes, kept as shared boxed Integer constants.
 */
package io.afu.common.constant;

/**
 * 性别代码依照 GB/T 2261.1
 */
public class CommonConstant {
    public static final Integer GENDER_MAN = 1;
    public static final Integer GENDER_WOMAN = 2;
}
