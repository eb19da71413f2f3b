/*
 * Binds a Logger to a fixed level and two flags, so callers pass only a message and up to three
 * arguments. Each overload forwards to Logger.log in the same slot order and fills the argument
 * slots it does not take with null.
 */
package app.core;

public final class LogWrapper {
    public final Logger logger;
    public final int level;
    public final boolean verbose;
    public final boolean fromCache;

    public LogWrapper(Logger logger, int level, boolean verbose, boolean fromCache) {
        this.logger = logger;
        this.level = level;
        this.verbose = verbose;
        this.fromCache = fromCache;
    }

    /**
     * In this overload and the next, the first argument comes before the message, unlike the
     * four-argument form.
     */
    public final void log(Object arg, String message) {
        logger.log(this.level, this.verbose, this.fromCache, message, arg, null, null);
    }

    public final void log(Object arg, String message, Object arg2) {
        logger.log(this.level, this.verbose, this.fromCache, message, arg, arg2, null);
    }

    public final void log(String message) {
        logger.log(this.level, this.verbose, this.fromCache, message, null, null, null);
    }

    public final void log(String message, Object arg, Object arg2, Object arg3) {
        logger.log(this.level, this.verbose, this.fromCache, message, arg, arg2, arg3);
    }
}
