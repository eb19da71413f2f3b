package command;

/**
 * A command of a FOTA session sent to the watch over BLE (ActiveCommand is the one kind the
 * session runs). isComplete tells whether every packet it sends has been answered, so the session
 * can move on to the next command.
 */
public interface BleCommand {
    boolean isComplete();
}
