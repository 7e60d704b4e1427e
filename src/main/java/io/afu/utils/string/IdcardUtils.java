/*
 * Validates Chinese resident id numbers of 15 or 18 characters and reads the birth date, birth
 * year, age band and gender from fixed positions. Only the length and character pattern are
 * checked; no check digit is computed. getBirthFromIdcard validates first, while getBirthYear,
 * getAgeStage and judgeGender look only at the length. For 15-character numbers the year gets a
 * "19" prefix.
 */
package io.afu.utils.string;

import io.afu.common.constant.CommonConstant;
import io.afu.common.constant.ConstantEnum;
import io.afu.common.exception.BaseException;
import io.afu.utils.datetime.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class IdcardUtils {

    public static Boolean checkIfIsChineseIdcard(String idcard) throws BaseException {
        int length = idcard.length();
        // Any other length throws instead of returning false, so false means only that the pattern
        // failed.
        if (length!=15&& length!=18) {
            throw new BaseException(ConstantEnum.IDCARD_ILLEGAL);
        }else if(length==15){
            return idcard.matches("\\d{15}");   //15位数的只校验全为数字
        }else if(length==18){
            // The first two digits must be one of the listed codes and index 6-7 must be 10 to 39.
            // Nine digits and a final digit or X in either case follow, 18 characters in all.
            String pattern="^(11|12|13|14|15|21|22|23|31|32|33|34|35|36|37|41|42|43|44|45|46|51|52|53|54|50|61|62|63|64|65|71|81|82)\\d{4}([1-3][0-9])\\d{9}(\\d|X|x)$";
            Pattern p = Pattern.compile(pattern);
            Matcher m = p.matcher(idcard);
            if (m.find()) {
                return true;
            }
        }
        return false;
    }


    public static String getBirthFromIdcard(String idcard) throws BaseException {
        if(checkIfIsChineseIdcard(idcard)){
            if (idcard.length() == 15) {
                // The 15-character form holds yyMMdd at index 6, so the prefix gives the same
                // 8-character yyyyMMdd shape as substring(6, 14) of the 18-character form.
                return "19" + idcard.substring(6, 12);
            }
            return idcard.substring(6, 14);
        }
        // Reached only when an 18-character value fails the pattern or a 15-character value holds
        // a non-digit.
        return null;
    }

    public static String getBirthYear(String idcard) throws BaseException {
        if (idcard.length() == 18) {
            return idcard.substring(6, 10);
        } else if (idcard.length() == 15) {
            return "19" + idcard.substring(6, 8);
        } else {
            throw new BaseException(ConstantEnum.IDCARD_ILLEGAL);
        }
    }

    public static String getAgeStage(String idcard) throws BaseException {
        String thisYear = DateUtils.getThisYear();
        String birthYear = IdcardUtils.getBirthYear(idcard);
        if (thisYear != null && birthYear != null) {
            // Each band includes its upper bound: an age of 10 gives "0-10", 11 gives "10-20", 30
            // gives "20-30", and anything above 90 gives "other".
            Integer age = Integer.valueOf(thisYear) - Integer.valueOf(birthYear);
            if (age < 0) {
                throw new BaseException(ConstantEnum.BIRTH_YEAR_ILLEGAL);
            }
            if (age >= 0 && age <= 10) {
                return "0-10";
            } else if (age > 10 && age <= 20) {
                return "10-20";
            } else if (age > 20 && age <= 30) {
                return "20-30";
            }
            else if (age > 30 && age <= 40){
                return "30-40";
            }
            else if (age > 40 && age <= 50){
                return "40-50";
            }
            else if (age > 50 && age <= 60){
                return "50-60";
            }
            else if (age > 60 && age <= 70){
                return "60-70";
            }
            else if (age > 70 && age <= 80){
                return "70-80";
            }
            else if (age > 80 && age <= 90){
                return "80-90";
            }
            else {
                return "other";
            }
        } else {
            throw new BaseException(ConstantEnum.BIRTH_YEAR_ILLEGAL);
        }
    }

    /**
     * 判断身份证中的性别, 顺序码奇数为男, 偶数为女
     * */
    public static Integer judgeGender(String idcard) throws BaseException {
        String strGender = "";
        if(idcard.length()== 18){
            // The sequence digit is read from index 16 of the 18-character form or from the last
            // index, 14, of the 15-character form. Odd digits such as 7 map to GENDER_MAN, even
            // digits such as 4 to GENDER_WOMAN. A non-digit there makes Integer.valueOf throw
            // NumberFormatException.
            strGender = idcard.substring(16,17);
        }else if(idcard.length()== 15){
            strGender = idcard.substring(14,15);
        }else {
            throw new BaseException(ConstantEnum.IDCARD_ILLEGAL);
        }
        Integer intGender = Integer.valueOf(strGender);
        if (intGender%2!=0){
            return CommonConstant.GENDER_MAN;
        }else {
            return  CommonConstant.GENDER_WOMAN;
        }
    }


    public static void main(String[] args) {
        try {
            Boolean stat = IdcardUtils.checkIfIsChineseIdcard("110101199003070017");
            System.out.println("args = [" +stat + "]");
            // The empty string has length 0, so this call throws BaseException and the date lines
            // below are not reached; the catch prints the stack trace.
            System.out.println("args = [" + IdcardUtils.getBirthFromIdcard("") + "]");
            SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyyMMdd");
            Date newDate=simpleDateFormat.parse("");
            System.out.println(simpleDateFormat.format(newDate));
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
