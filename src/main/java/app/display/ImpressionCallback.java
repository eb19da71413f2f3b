package app.display;

/**
 * Told when a shown in-app message has been on screen long enough to count as an impression.
 */
public interface ImpressionCallback {
    void onTimerDone();
}
