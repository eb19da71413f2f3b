/*
 * Runs one blocking HTTP GET on whatever thread executes it and hands the status code and body to
 * a callback. The mode picks both how the body is read and the callback type: 0 expects a
 * FirmwareDownloader and passes bytes, and any other value expects a ResponseCallback and passes
 * text.
 */
package app.netutil;


import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public final class HttpRequestTask implements Runnable {
    public final int mode;
    public final String url;
    public final Object callback;

    public HttpRequestTask(int mode, String url, Object callback) {
        this.mode = mode;
        this.url = url;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                // Fetches the body as raw bytes
                HttpGet httpGet = new HttpGet(url);
                DefaultHttpClient client = new DefaultHttpClient();
                try {
                    // Any status code, errors included, reaches the callback. If the request, the
                    // body read or the callback cast fails, the exception is only printed and no
                    // callback is made.
                    HttpResponse execute = client.execute(httpGet);
                    int statusCode = execute.getStatusLine().getStatusCode();
                    byte[] body = EntityUtils.toByteArray(execute.getEntity());
                    ((FirmwareDownloader) callback).onResponse(statusCode, body);
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (Exception e2) {
                    e2.printStackTrace();
                } finally {
                    // Each run builds a fresh client, and shutting its connection manager down
                    // here releases its connections whether or not the request succeeded.
                    client.getConnectionManager().shutdown();
                }
                return;
            }
            default: {
                // Fetches the body as text
                HttpGet httpGet = new HttpGet(url);
                DefaultHttpClient client = new DefaultHttpClient();
                try {
                    HttpResponse execute = client.execute(httpGet);
                    int statusCode = execute.getStatusLine().getStatusCode();
                    String body = EntityUtils.toString(execute.getEntity());
                    ((ResponseCallback) callback).onResponse(statusCode, body);
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (Exception e2) {
                    e2.printStackTrace();
                } finally {
                    client.getConnectionManager().shutdown();
                }
                return;
            }
        }
    }
}
