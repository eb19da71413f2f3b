package bluetooth.host;

/**
 * A command a host queues for the watch (see command.ActiveCommand, which carries its priority and
 * its bytes).
 */
public abstract class AgpsManager {
}
