package listener;

/** Listener that the keepfit ECG view accepts (setOnLoadingListener); the view calls nothing on it. */
public interface LoadingListener {
}
