/*
 * Builds and checks MD5 signatures over JSON parameters. Signing removes the sign field and
 * flattens the remaining fields into a string through the encryption package's formatter. It then
 * appends key= and the secret and hashes the result. Verification reads the sent sign, recomputes
 * it from the same object and compares the two.
 */
package io.afu.utils.sign;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import io.afu.common.exception.BaseException;
import io.afu.utils.encryption.Md5Encryption;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class SignUtils {
    /**
     * 去除sign&&格式化参数为待签名字符串
     */
    public static String formatParams(JSONObject jsonObject) throws BaseException {

        // Rejects null here, before the overload that does the flattening is reached.
        if (jsonObject==null) {
            throw  new BaseException("Not A Vailed Sign");
        }

        // This mutates the caller's object, so afterward it no longer holds sign.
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
        return io.afu.utils.encryption.SignUtils.formatParams(jsonObject, parentKey);
    }

    /**
     * 计算签名
     *
     * @param key        签名密钥
     */
    public static String sign(JSONObject jsonObject, String key) throws BaseException {
        // 1. 格式化参数为待签名的字符串
        String toSignWithoutKey = formatParams(jsonObject);
        // The secret follows the formatted text directly, with no separator added here; the log
        // line below masks it.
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
        // Must be read before sign() runs, because formatParams removes sign from this same
        // object.
        String sign = jsonObject.getString("sign");
        String calculatedSign = sign(jsonObject, secretKey);
        System.out.println("[计算出来的签名为]:[" + calculatedSign + "]");
        // A missing sign gives false; MessageDigest.isEqual compares the UTF-8 byte arrays of both
        // signatures.
        return sign != null && calculatedSign != null
                && MessageDigest.isEqual(sign.getBytes(StandardCharsets.UTF_8), calculatedSign.getBytes(StandardCharsets.UTF_8));
    }


}
