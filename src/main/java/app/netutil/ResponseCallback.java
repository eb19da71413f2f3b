/*
 * Receives an HTTP status code and the response body read as text.
 */
package app.netutil;

public interface ResponseCallback {
    void onResponse(int statusCode, String responseBody);
}
