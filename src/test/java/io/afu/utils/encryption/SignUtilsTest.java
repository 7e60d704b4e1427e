/*
 * Checks how SignUtils flattens nested JSON into sorted key=value pairs and how it signs them.
 */
package io.afu.utils.encryption;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class SignUtilsTest {

    @Test
    public void formatsNestedParamsAndSigns() throws Exception {
        JSONObject params = new JSONObject();
        params.put("d", 1.5d);
        params.put("e", "");
        params.put("b", new JSONObject().fluentPut("c", "1"));
        params.put("arr", new JSONArray().fluentAdd(new JSONObject().fluentPut("x", "1")).fluentAdd(new JSONObject().fluentPut("x", "2")));
        // Keys are sorted, with nested objects as b.c and array items as arr[0].x. Doubles get two
        // decimals (1.5 becomes 1.50), the empty string e is left out, and each pair ends with
        // "&".
        assertEquals("arr[0].x=1&arr[1].x=2&b.c=1&d=1.50&", SignUtils.formatParams(params));
        assertEquals("61a1e10db87d92ce73d1b0990143afc0", SignUtils.sign(params, "k"));
    }

    @Test
    public void arrayOfValuesIsSignedAndKeyIsNotPrinted() throws Exception {
        JSONObject params = new JSONObject().fluentPut("n", new JSONArray().fluentAdd("p").fluentAdd(2));
        // Plain array values are indexed the same way, as n[0] and n[1].
        assertEquals("n[0]=p&n[1]=2&", SignUtils.formatParams(params));
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            // The signature equals md5 of the formatted pairs followed by key= and the key.
            assertEquals(SignUtils.md5("n[0]=p&n[1]=2&key=topsecret"), SignUtils.sign(params, "topsecret"));
        } finally {
            System.setOut(out);
        }
        // Output is captured to show sign prints nothing containing the key.
        assertFalse(printed.toString("UTF-8").contains("topsecret"));
    }
}
