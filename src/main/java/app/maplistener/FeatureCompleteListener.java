package app.maplistener;

/**
 * Notified once a feature has finished; it carries no arguments.
 */
public interface FeatureCompleteListener {
    /**
     * 要素完成回调
     */
    void onFeatureComplete();
}
