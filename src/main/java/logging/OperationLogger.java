package logging;

/** The log sink of a BLE procedure (connect, service discovery, CCCD, MTU ...): a tag and a message. */
public interface OperationLogger {
    void logDebug(String tag, String message);

    void logInfo(String tag, String message);

    void logWarn(String tag, String message);

    void logError(String tag, String message);
}
