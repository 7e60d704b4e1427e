/*
 * Checks UrlUtils parsing. Only http and https count as schemes, so ftp gives null. The current
 * path keeps the trailing slash and drops the last segment. getUrlWithoutPath keeps scheme and
 * host.
 */
package io.afu.utils.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class UrlUtilsTest {

    @Test
    public void urlParts() {
        String url = "https://a.example/x/y";
        assertEquals("https", UrlUtils.getSchema(url));
        assertEquals("http", UrlUtils.getSchema("http://a.example"));
        assertNull(UrlUtils.getSchema("ftp://a.example"));
        assertEquals("a.example", UrlUtils.getDomain(url));
        assertEquals("https://a.example/x/", UrlUtils.getCurrentPath(url));
        assertEquals("https://a.example", UrlUtils.getUrlWithoutPath(url));
    }
}
