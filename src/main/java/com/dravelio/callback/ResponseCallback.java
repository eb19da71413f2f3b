package com.dravelio.callback;

/** The answer of a web request of the ring SDK (HttpRequest). */
public interface ResponseCallback {
    /** The request failed: the HTTP status (or -1 when there was no answer) and a message. */
    void onError(int errorCode, String msg);

    /** The answer's body, as text. */
    void onSuccess(Object data);
}
