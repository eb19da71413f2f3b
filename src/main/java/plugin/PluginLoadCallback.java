package plugin;

/** Told whether a location plugin library (SDM, VDR) is ready to load. */
public interface PluginLoadCallback {
    void handleLoadResult(boolean success);
}
