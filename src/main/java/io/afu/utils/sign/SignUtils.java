package io.afu.utils.sign;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import io.afu.common.exception.BaseException;
import io.afu.utils.encryption.Md5Encryption;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class SignUtils {
    private static final String SEPARATOR = "&";
    private static final ThreadLocal<DecimalFormat> df = ThreadLocal.withInitial(() -> new DecimalFormat("0.00"));

    private static boolean isEmpty(CharSequence cs) {
        return cs == null || cs.length() == 0;
    }

    private static Boolean isNull(Object obj) {
        if(obj==null) return true;
        return obj.getClass().equals(String.class)?isEmpty((String)obj):false;
    }

    /**
     * 去除sign&&格式化参数为待签名字符串
     */
    public static String formatParams(JSONObject jsonObject) throws BaseException {

        if (jsonObject==null) {
            throw  new BaseException("Not A Vailed Sign");
        }

        jsonObject.remove("sign");
        System.out.println("[待签名串]:[" + JSON.toJSONString(jsonObject) + "]");
        String toSign = formatParams(jsonObject, "");
        System.out.println("[待签名加密串]:[" + toSign + "]");

        return toSign;

    }

    /**
     * @param parentKey 父类字段
     */
    public static String formatParams(JSONObject jsonObject, String parentKey) {
        if (!isEmpty(parentKey))
            parentKey += ".";
        StringBuilder stringBuilder = new StringBuilder();
        String[] keys = jsonObject.keySet().toArray(new String[0]);
        Arrays.sort(keys);
        for (String key : keys) {
            Object value = jsonObject.get(key);
            if (isNull(value)) continue;
            if (value.getClass().equals(JSONObject.class))
                stringBuilder.append(formatParams((JSONObject) value, parentKey + key));
            else if (value.getClass().equals(JSONArray.class)) {
                JSONArray jsonArray = (JSONArray) value;
                Map<String, Integer> maps = new HashMap<>();
                for (int i = 0; i < jsonArray.size(); i++)
                    maps.put(parentKey + key + "[" + i + "]", i);
                String[] mapKeys = maps.keySet().toArray(new String[0]);
                Arrays.sort(mapKeys);
                for (String mapKey : mapKeys) {
                    // 数组元素以key[i]为名，按对象、数组或普通值同样拼接
                    JSONObject item = new JSONObject().fluentPut(mapKey, jsonArray.get(maps.get(mapKey)));
                    stringBuilder.append(formatParams(item, ""));
                }
            } else if (value.getClass().equals(Double.class)) {
                stringBuilder.append(parentKey).append(key + "=" + df.get().format(value) + SEPARATOR);
            } else {
                stringBuilder.append(parentKey).append(key + "=" + ((value == null) ? "" : value) + SEPARATOR);
            }
        }
        return stringBuilder.toString();
    }

    /**
     * 计算签名
     *
     * @param key        签名密钥
     */
    public static String sign(JSONObject jsonObject, String key) throws BaseException {
        // 1. 格式化参数为待签名的字符串
        String toSignWithoutKey = formatParams(jsonObject);
        String toSign = toSignWithoutKey + "key=" + key;
        System.out.println("[待加密串]:[" + toSignWithoutKey + "key=******]");
        return Md5Encryption.md5(toSign);
    }

    /**
     * 验证签名
     *
     * @param secretKey 签名密钥
     */
    public static boolean verifySignSign(String secretKey, String jsonStr) throws BaseException {
        JSONObject jsonObject = JSON.parseObject(jsonStr);
        String sign = jsonObject.getString("sign");
        String calculatedSign = sign(jsonObject, secretKey);
        System.out.println("[计算出来的签名为]:[" + calculatedSign + "]");
        return sign != null && calculatedSign != null
                && MessageDigest.isEqual(sign.getBytes(StandardCharsets.UTF_8), calculatedSign.getBytes(StandardCharsets.UTF_8));
    }


}
