package core;

/**
 * The measurement service's components that TaskRunner's registerTrigger case reads (stand-in for
 * Google Analytics measurement's service): each is checked before use, as the service does for a
 * component not created yet.
 */
public final class MeasurementService {
    public AppUtils utils = new AppUtils();
    public Logger logger = new Logger();
    public TriggerRegistry triggers = new TriggerRegistry();

    private static void require(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void requireUtils(AppUtils utils) {
        require(utils);
    }

    public static void requireLogger(Logger logger) {
        require(logger);
    }

    public static void requireTriggers(TriggerRegistry triggers) {
        require(triggers);
    }
}
