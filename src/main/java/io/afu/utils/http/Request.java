/*
 * Small HTTP GET client over HttpURLConnection. An optional User-Agent is set fluently on an
 * instance, getBytes reads the whole response into memory, and get decodes it. makeGetUrl
 * separately assembles a query URL. Failures surface as BaseException wrapping the cause.
 */
package io.afu.utils.http;

import io.afu.common.exception.BaseException;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class Request {
    /**
     * Null unless set; then no User-Agent header is added here and the connection's default
     * applies.
     */
    private String userAgent;

    public static Request createDefault() {
        return new Request();
    }

    public Request setUserAgent(String userAgent) {
        this.userAgent = userAgent;
        return this;
    }

    public String get(String url) throws BaseException {
        return new String(getBytes(url), StandardCharsets.UTF_8);
    }

    /**
     * Package-private so Downloader can take raw bytes. An error status such as 404 makes
     * getInputStream throw, which ends up as a BaseException.
     */
    byte[] getBytes(String url) throws BaseException {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            if (userAgent != null) {
                connection.setRequestProperty("User-Agent", userAgent);
            }
            // try-with-resources closes the stream even when reading fails.
            try (InputStream inputStream = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                // Copies in 4 KB chunks until read returns -1, so the whole body is held in
                // memory.
                byte[] buffer = new byte[4096];
                int n;
                while ((n = inputStream.read(buffer)) != -1) {
                    body.write(buffer, 0, n);
                }
                return body.toByteArray();
            }
        } catch (Exception e) {
            throw new BaseException(e);
        }
    }

    /**
     * 拼接GET请求的URL，参数值按UTF-8编码
     */
    public static String makeGetUrl(String schema, String domain, String path, Map<String, String> params) throws BaseException {
        // Schema, domain and path are joined verbatim; only values are encoded, and keys are
        // appended as given.
        StringBuilder stringBuilder = new StringBuilder(schema + "://" + domain + path);
        // The first pair gets "?" and later pairs "&", in the map's iteration order. With empty
        // params the URL has no "?".
        String separator = "?";
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                stringBuilder.append(separator).append(entry.getKey()).append("=")
                        .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
                separator = "&";
            }
        } catch (Exception e) {
            throw new BaseException(e);
        }
        return stringBuilder.toString();
    }
}
