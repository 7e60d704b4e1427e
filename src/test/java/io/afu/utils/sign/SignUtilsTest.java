/*
 * Checks SignUtils end to end with key "k". The signature of a parsed JSON object must match a
 * fixed expected value. Verification must accept that value when the fields match, and reject
 * changed fields or a missing sign field. Array values must flatten into indexed pairs.
 */
package io.afu.utils.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;

public class SignUtilsTest {

    private static final String SIGN_OF_A1_BX = "9758484a5e52931c8ed842d7794b28bb";

    @Test
    public void signLeavesSignFieldOutAndVerifies() throws Exception {
        JSONObject params = JSON.parseObject("{\"b\":\"x\",\"a\":\"1\",\"sign\":\"old\"}");
        assertEquals(SIGN_OF_A1_BX, SignUtils.sign(params, "k"));
        assertTrue(SignUtils.verifySignSign("k", "{\"a\":\"1\",\"b\":\"x\",\"sign\":\"" + SIGN_OF_A1_BX + "\"}"));
        assertFalse(SignUtils.verifySignSign("k", "{\"a\":\"2\",\"b\":\"x\",\"sign\":\"" + SIGN_OF_A1_BX + "\"}"));
        assertFalse(SignUtils.verifySignSign("k", "{\"a\":\"1\",\"b\":\"x\"}"));
        // Each array element becomes name[index]=value followed by "&", even the last one.
        assertEquals("n[0]=p&n[1]=2&", SignUtils.formatParams(JSON.parseObject("{\"n\":[\"p\",2]}")));
    }
}
