/*
 * Runs an in-process HttpServer on a free loopback port and drives Downloader, Request and
 * ShortUrl against it. It serves a binary body, and a UTF-8 text body whose handler records the
 * User-Agent. It also serves a redirect chain using an absolute URL, a root path and a relative
 * path.
 */
package io.afu.utils.http;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import io.afu.common.exception.BaseException;
import io.afu.utils.files.FileUtils;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class HttpTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private HttpServer server;
    private String base;
    /**
     * volatile because the server's handler thread writes it and the test thread reads it.
     */
    private volatile String seenUserAgent;

    private static void answer(HttpExchange exchange, int code, String location, byte[] body) throws java.io.IOException {
        if (location != null) {
            exchange.getResponseHeaders().add("Location", location);
        }
        // -1 tells HttpServer there is no body, since 0 would mean a chunked body of unknown
        // length.
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    @Before
    public void start() throws Exception {
        // Port 0 lets the system pick a free port, which is read back to build base.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/file", e -> answer(e, 200, null, new byte[]{0, 1, 2, (byte) 0xff}));
        server.createContext("/text", e -> {
            seenUserAgent = e.getRequestHeaders().getFirst("User-Agent");
            answer(e, 200, null, "你好".getBytes(StandardCharsets.UTF_8));
        });
        // /r1 points to the full URL of /r2, and /r2 to the root path /r3/a/b. From there "c"
        // resolves against /r3/a/ to /r3/a/c, which ends the chain with 200.
        server.createContext("/r1", e -> answer(e, 302, base + "/r2", new byte[0]));
        server.createContext("/r2", e -> answer(e, 301, "/r3/a/b", new byte[0]));
        server.createContext("/r3/a/b", e -> answer(e, 302, "c", new byte[0]));
        server.createContext("/r3/a/c", e -> answer(e, 200, null, new byte[0]));
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    @Test
    public void downloadReplacesFileWithBody() throws Exception {
        String path = new File(folder.getRoot(), "d.bin").getPath();
        // The old content is longer than the download, so the check proves the file is replaced
        // rather than partly overwritten.
        FileUtils.writeStringToFile(path, "longer old content");
        Downloader.d(base + "/file", path);
        assertArrayEquals(new byte[]{0, 1, 2, (byte) 0xff}, FileUtils.getBytesFromFilePath(path));
        try {
            // No context matches /missing, so the server answers 404 and the download throws.
            Downloader.d(base + "/missing", path);
            fail();
        } catch (BaseException expected) {
        }
    }

    @Test
    public void makeGetUrlEncodesValues() throws Exception {
        // Only the value is percent-encoded, as its UTF-8 bytes.
        assertEquals("http://www.google.com/help?q=%E7%99%BE%E5%BA%A6",
                Request.makeGetUrl("http", "www.google.com", "/help", Collections.singletonMap("q", "百度")));
    }

    @Test
    public void getSendsUserAgentAndReturnsBody() throws Exception {
        assertEquals("你好", Request.createDefault().setUserAgent("afu-test/1").get(base + "/text"));
        assertEquals("afu-test/1", seenUserAgent);
    }

    @Test
    public void followsAbsoluteRootAndRelativeRedirects() throws Exception {
        // The list holds each hop after the start URL, ending at the URL that answered 200.
        List<String> urls = ShortUrl.getAllUrlRedirections(base + "/r1", null);
        assertEquals(Arrays.asList(base + "/r2", base + "/r3/a/b", base + "/r3/a/c"), urls);
        // Gives the first redirect target, or the URL itself when it does not redirect.
        assertEquals(base + "/r2", ShortUrl.getLastDomainOfFirstUrl(base + "/r1"));
        assertEquals(base + "/r3/a/c", ShortUrl.getLastDomainOfFirstUrl(base + "/r3/a/c"));
        int closedPort;
        // The port is freed again, so the connection is refused and the lookup must throw.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        try {
            ShortUrl.getAllUrlRedirections("http://127.0.0.1:" + closedPort + "/x", null);
            fail();
        } catch (BaseException expected) {
        }
    }
}
