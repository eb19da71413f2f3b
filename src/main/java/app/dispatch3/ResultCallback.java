/*
 * Receives an operation's error, success message and completion signal.
 */
package app.dispatch3;

public interface ResultCallback {
    void onError(Exception e);

    void onSuccess(String message);

    void onComplete();
}
