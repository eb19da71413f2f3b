package melritec.sync;

/**
 * The FC feature the language follower hands a new language code to (ConnectedDevice, the settings
 * feature, is the implementation, and the holders cast to it).
 */
public interface SyncClient {
}
