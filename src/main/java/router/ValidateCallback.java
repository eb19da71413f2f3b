package router;

/**
 * Receives the reply of a watch SDK's validation request (validate_sdk): the HTTP status code and
 * the response body.
 */
public interface ValidateCallback {
    void onResponse(int code, String response);
}
