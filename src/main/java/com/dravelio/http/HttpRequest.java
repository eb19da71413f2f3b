package com.dravelio.http;

import com.dravelio.ble.util.BleLog;
import com.dravelio.callback.ResponseCallback;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * A POST of the ring SDK: the body text with the given headers, run on its own thread; the callback
 * gets the answer's body on success (HTTP 2xx) or the status and message on failure.
 */
public class HttpRequest {
    private static final int TIMEOUT_MILLIS = 30_000;

    private final String url;
    private final String body;
    private final Map<String, String> headers;
    private final ResponseCallback callback;

    public HttpRequest(String url, String body, Map<String, String> headers, ResponseCallback callback) {
        this.url = url;
        this.body = body;
        this.headers = headers;
        this.callback = callback;
    }

    public void execute() {
        new Thread(this::run, "crp-http").start();
    }

    private void run() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            connection.setDoOutput(true);
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            try (OutputStream out = connection.getOutputStream()) {
                out.write((body == null ? "" : body).getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            boolean ok = status >= 200 && status < 300;
            String text = read(ok ? connection.getInputStream() : connection.getErrorStream());
            if (callback == null) {
                return;
            }
            if (ok) {
                callback.onSuccess(text);
            } else {
                callback.onError(status, text);
            }
        } catch (IOException | RuntimeException e) {
            BleLog.e("http request: " + e.getMessage());
            if (callback != null) {
                callback.onError(-1, String.valueOf(e.getMessage()));
            }
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = input.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
