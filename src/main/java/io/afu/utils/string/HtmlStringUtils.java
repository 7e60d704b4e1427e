/*
 * String helpers: they strip paragraph markup from HTML text, test for a single Chinese uppercase
 * numeral character, and shorten large integers with 万 or 亿 units.
 */
package io.afu.utils.string;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HtmlStringUtils {

    /**
     * 去除华丽的包装
     * @param str <p>xxxxxx</p>   <p></p>
     */
    public static String[] parsePtoList(String str){
        //<p><br/></p>字符转化为脏数据
        // <p>&nbsp;</p>
        return str.replace("<p>","").replace("&nbsp;","").split("</p>");
    }

    /**
     * 判定字符串是否为单个中文大写数字
     * */
   public static Boolean isCNNumber(String toJudge){
        // The anchors around a single character class match only a string that is exactly one of
        // these characters.
        String p = "^[玖捌柒陆伍肆叁贰壹零拾佰仟万亿圆]$";
        Pattern pattern = Pattern.compile(p);
        if (toJudge == null) {
            return false;
        }
        Matcher matcher = pattern.matcher(toJudge);
        if (matcher.find()){
            return true;
        }else {
            return false;
        }
   }
   /**
    * Integer division drops the remainder: 25000 gives "2万", 350000000 gives "3亿", and 9999 stays
    * "9999".
    */
   public static  String translateIntNumToStr(Integer num){
        String word = "";
        if(num>=10000&&num<100000000){
            word = num/10000+"万";
        }else if(num>=100000000){
            word = num/100000000+"亿";
        }
        else{
            word = num.toString();
        }
        return word;
   }

}
