package melritec.sync;

/**
 * The FC connector's message feature: pushes notification messages to the watch and relays the
 * watch's public messages (SyncConnector is the implementation).
 */
public interface MessageFeature {
}
