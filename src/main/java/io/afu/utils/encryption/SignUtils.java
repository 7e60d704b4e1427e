/*
 * Builds a canonical string from a JSON object and signs it with MD5 after appending a secret key.
 * sign calls the one-argument formatParams, which logs and then delegates to the recursive
 * two-argument form. That form walks keys in sorted order, prefixes nested keys with their dotted
 * path, expands arrays into name[i] entries and emits each non-empty leaf as name=value&. The
 * trailing separator lets sign append key=secret directly, and md5 turns the result into lowercase
 * hex. The only shared state is a per-thread DecimalFormat for Double values.
 */
package io.afu.utils.encryption;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class SignUtils {
    private static final String SEPARATOR = "&";
    /**
     * DecimalFormat is not thread-safe, so each thread gets its own; the 0.00 pattern always
     * prints two decimals, e.g. 5.0 becomes 5.00 and 163.28 stays 163.28.
     */
    private static final ThreadLocal<DecimalFormat> df = ThreadLocal.withInitial(() -> new DecimalFormat("0.00"));

    /**
     * 判断str是否为空
     */
    private static boolean isEmpty(CharSequence cs) {
        // Only null and zero length count as empty, so a string of spaces still counts as a value.
        if (cs == null || cs.length() == 0) {
            return true;
        }
        return false;
    }

    /**
     * 判断对象是否为空
     */
    private static Boolean isNull(Object obj) {
        if (obj == null) {
            return true;
        } else if (obj.getClass().equals(String.class)) {
            return isEmpty((String) obj);
        } else {
            return false;
        }
    }

    /**
     * 将JSON参数中的参数对按名字拼接，格式为key1=value&key2=value2
     */
    public static String formatParams(JSONObject jsonObject) throws Exception {
        // A null object is rejected here, while the recursive form assumes a non-null object.
        if (jsonObject == null) {
            throw new Exception("Not A Vailed Sign");
        }
        // Both the input and the resulting string are written to standard output on every call.
        System.out.println("[待签名串]:[" + JSON.toJSONString(jsonObject) + "]");
        String toSign = formatParams(jsonObject, "");
        System.out.println("[待签名加密串]:[" + toSign + "]");
        return toSign;
    }

    /**
     * 将JSON参数中的参数对按名字拼接，格式为key1=value&key2=value2
     */
    public static String formatParams(JSONObject jsonObject, String parentKey) {
        // A non-empty prefix gains a dot so child keys read as parent.child; the top level passes
        // an empty prefix and gets bare names.
        if (!isEmpty(parentKey)) {
            parentKey += ".";
        }
        StringBuilder stringBuilder = new StringBuilder();
        String[] keys = jsonObject.keySet().toArray(new String[] {});
        // Keys sort in String natural order, which is case-sensitive: uppercase letters come
        // before lowercase, so B precedes a.
        Arrays.sort(keys);
        for (String key : keys) {
            Object value = jsonObject.get(key);
            // 过滤空值

            if (!isNull(value)) {
                // 递归处理JSON对象
                if (value.getClass().equals(JSONObject.class)) {
                    // Nested objects recurse with the path so far, e.g. settlementTotal inside
                    // detail is emitted as detail.settlementTotal=...
                    stringBuilder.append(formatParams((JSONObject) value, parentKey + key));
                    // 对数组进行排序，并递归处理数组内容
                } else if (value.getClass().equals(JSONArray.class)) {
                    JSONArray jsonArray = (JSONArray) value;
                    // Element names map back to their indexes so the names can be sorted and still
                    // fetch the right element.
                    Map<String, Integer> maps = new HashMap<>();
                    for (int i = 0; i < jsonArray.size(); i++) {
                        maps.put(parentKey + key + "[" + i + "]", i);
                    }
                    String[] mapKeys = maps.keySet().toArray(new String[] {});
                    // The names sort as strings, not by index: with 16 elements the order is [0],
                    // [1], [10] through [15], then [2] through [9].
                    Arrays.sort(mapKeys);
                    for (String mapKey : mapKeys) {
                        // 数组元素以key[i]为名，按对象、数组或普通值同样拼接
                        JSONObject item = new JSONObject().fluentPut(mapKey, jsonArray.get(maps.get(mapKey)));
                        // Each element is wrapped as a one-entry object keyed by its full name and
                        // formatted with an empty prefix, so an object element yields pairs like
                        // detail.payProDetail[0].ownExpense=99.99& and a plain element yields
                        // a[0]=v&.
                        stringBuilder.append(formatParams(item, ""));
                    }
                } else if (value.getClass().equals(Double.class)) {
                    // Only values whose class is exactly Double take this branch; Float,
                    // BigDecimal and others fall through to toString below.
                    stringBuilder.append(parentKey).append(key + "=" + df.get().format(value) + SignUtils.SEPARATOR); // 非JSON对象按名字拼接

                }else {
                    // Any other value, including a String, another number or a subclass of the
                    // JSON types matched above, is written with its toString.
                    stringBuilder.append(parentKey).append(key + "=" + (value == null ? "" : value) + SignUtils.SEPARATOR); // 非JSON对象按名字拼接

                }
            }
        }
        // The result has & after every pair, or is empty when no key had a non-empty value.
        return stringBuilder.toString();
    }

    /**
     * 按照JSON参数的按名字组合成待签名串，拼接key后返回其md5签名
     */
    public static String sign(JSONObject jsonObject, String key) throws Exception {
        String toSignWithoutKey = formatParams(jsonObject);
        // Because the formatted string already ends with &, this gives e.g. a=1&b=2&key=secret;
        // with no pairs it is just key=secret.
        String toSign = toSignWithoutKey + "key=" + key;
        // The secret is masked in this log line, unlike the two lines printed by formatParams,
        // which hold only the parameters.
        System.out.println("[待加密串]:[" + toSignWithoutKey + "key=******]");
        return md5(toSign);
    }

    /**
     * 生成md5
     */
    public static String md5(String str) throws Exception {
        StringBuffer hexString = new StringBuffer();
        MessageDigest messageDigest = MessageDigest.getInstance("MD5");
        // The string is hashed as UTF-8, so non-ASCII values such as Chinese text affect the
        // signature through their UTF-8 bytes.
        messageDigest.update(str.getBytes(StandardCharsets.UTF_8));
        byte byteData[] = messageDigest.digest();
        // 通过这个方法给出的字节数组的输出结果已经很像md5值了，只是其中有一些负数
        // 需要对他们进行移位和转型等操作才能变成真正的md5值
        for (int i = 0; i < byteData.length; i++) {
            // Masking with 0xff maps a signed byte to 0 to 255, e.g. -1 becomes 255 and prints ff;
            // values below 16 get a leading zero, so each byte is exactly two hex digits and the
            // result is 32 lowercase characters.
            if ((0xff & byteData[i]) < 0x10) {
                hexString.append("0" + Integer.toHexString((0xFF & byteData[i])));
            }else {
                hexString.append(Integer.toHexString(0xFF & byteData[i]));
            }
        }
        return hexString.toString();
    }

    public static void main(String[] args) {
        String jsonStr = "{\n" +
                "    \"detail\": {\n" +
                "        \"payProDetail\": [\n" +
                "            {\n" +
                "                \"ownExpense\": \"99.99\",\n" +
                "                \"payProAmount \": \"99.99\",\n" +
                "                \"payProName\": \"预缴款\"\n" +
                "            },\n" +
                "            {\n" +
                "                \"ownExpense\": \"99.99\",\n" +
                "                \"payProAmount \": \"99.99\",\n" +
                "                \"payProName\": \"预缴款\"\n" +
                "            }\n" +
                "        ],\n" +
                "        \"settlementTotal\": 163.28,\n" +
                "        \"socialSecNum\": \"社保卡号\",\n" +
                "        \"workUnit\": \"工作单位\"\n" +
                "    },\n" +
                "    \"timestamp\": \"1558404132098\"\n" +
                "}";

        // This reassignment replaces the first sample with a 16-element array, which puts indexes
        // [10] to [15] ahead of [2] in the output.
        jsonStr =
                "{\n" +
                        "    \"detail\": {\n" +
                        "        \"payProDetail\": [\n" +
                        "            {\n" +
                        "                \"ownExpense\": \"99.99\",\n" +
                        "                \"payProAmount \": \"99.99\",\n" +
                        "                \"payProName\": \"预缴款\"\n" +
                        "            },\n" +
                        "            {\n" +
                        "                \"ownExpense\": \"99.99\",\n" +
                        "                \"payProAmount \": \"99.99\",\n" +
                        "                \"payProName\": \"预缴款\"\n" +
                        "            },\n" +
                        "            {\n" +
                        "                \"ownExpense\": \"99.99\",\n" +
                        "                \"payProAmount \": \"99.99\",\n" +
                        "                \"payProName\": \"预缴款\"\n" +
                        "            },\n" +
                        "            {\n" +
                        "                \"ownExpense\": \"99.99\",\n" +
                        "                \"payProAmount \": \"99.99\",\n" +
                        "                \"payProName\": \"预缴款\"\n" +
                        "            },\n" +
                        "            {\n" +
                        "                \"ownExpense\": \"99.99\",\n" +
                        "                \"payProAmount \": \"99.99\",\n" +
                        "                \"payProName\": \"预缴款\"\n" +
                        "            },\n" +
                        "            {\n" +
                        "                \"ownExpense\": \"99.99\",\n" +
                        "                \"payProAmount \": \"99.99\",\n" +
                        "                \"payProName\": \"预缴款\"\n" +
                        "            },\n" +
                        "            {\n" +
                        "                \"ownExpense\": \"99.99\",\n" +
                        "                \"payProAmount \": \"99.99\",\n" +
                        "                \"payProName\": \"预缴款\"\n" +
                        "            },\n" +
                        "            {\n" +
                        "                \"ownExpense\": \"99.99\",\n" +
                        "                \"payProAmount \": \"99.99\",\n" +
                        "                \"payProName\": \"预缴款\"\n" +
                        "            },\n" +
                        "            {\n" +
                        "                \"ownExpense\": \"99.99\",\n" +
                        "                \"payProAmount \": \"99.99\",\n" +
                        "                \"payProName\": \"预缴款\"\n" +
                        "            },\n" +
                        "            {\n" +
                        "                \"ownExpense\": \"99.99\",\n" +
                        "                \"payProAmount \": \"99.99\",\n" +
                        "                \"payProName\": \"预缴款\"\n" +
                        "            },\n" +
                        "            {\n" +
                        "                \"ownExpense\": \"99.99\",\n" +
                        "                \"payProAmount \": \"99.99\",\n" +
                        "                \"payProName\": \"预缴款\"\n" +
                        "            },\n" +
                        "            {\n" +
                        "                \"ownExpense\": \"99.99\",\n" +
                        "                \"payProAmount \": \"99.99\",\n" +
                        "                \"payProName\": \"预缴款\"\n" +
                        "            },\n" +
                        "            {\n" +
                        "                \"ownExpense\": \"99.99\",\n" +
                        "                \"payProAmount \": \"99.99\",\n" +
                        "                \"payProName\": \"预缴款\"\n" +
                        "            },\n" +
                        "            {\n" +
                        "                \"ownExpense\": \"99.99\",\n" +
                        "                \"payProAmount \": \"99.99\",\n" +
                        "                \"payProName\": \"预缴款\"\n" +
                        "            },\n" +
                        "            {\n" +
                        "                \"ownExpense\": \"99.99\",\n" +
                        "                \"payProAmount \": \"99.99\",\n" +
                        "                \"payProName\": \"预缴款\"\n" +
                        "            },\n" +
                        "            {\n" +
                        "                \"ownExpense\": \"99.99\",\n" +
                        "                \"payProAmount \": \"99.99\",\n" +
                        "                \"payProName\": \"预缴款\"\n" +
                        "            }\n" +
                        "        ],\n" +
                        "        \"settlementTotal\": 163.28,\n" +
                        "        \"socialSecNum\": \"社保卡号\",\n" +
                        "        \"workUnit\": \"工作单位\"\n" +
                        "    },\n" +
                        "    \"timestamp\": \"1558404132098\"\n" +
                        "}";
        try {
            // Signs the sample with the key 123456 and prints the hex digest; any failure only
            // prints a stack trace.
            System.out.println("[签名完成的签名串]:[" + SignUtils.sign(JSON.parseObject(jsonStr), "123456") + "]");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
