/*
 * Declares debug, info, warn and error logging, each taking a tag and a message.
 */
package logsink;

public interface Logger2 {
    void debug(String tag, String msg);
    void info(String tag, String msg);
    void warn(String tag, String msg);
    void error(String tag, String msg);
}
