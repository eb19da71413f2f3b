/*
 * Resolves contextManager once, in the static initialiser, and never changes it afterwards.
 */
package trace.context;

import app.util.AppUtils;

import java.util.logging.Level;
import java.util.logging.Logger;

/** Loads the context manager, falling back to the default one when the OpenTelemetry shim is missing. */
public abstract class TelemetryContext {

    public static final Logger LOGGER = Logger.getLogger(TelemetryContext.class.getName());

    public static final DefaultContextManager contextManager;

    static {
        DefaultContextManager manager;
        try {
            // forName with true runs the found class's static initialisers, and the result is cast
            // to DefaultContextManager.
            manager = (DefaultContextManager) AppUtils.newInstanceOf(
                Class.forName(
                        "io.opentelemetry.opencensusshim.OpenTelemetryContextManager",
                        true,
                        DefaultContextManager.class.getClassLoader()
                ),
                DefaultContextManager.class
            );
        } catch (ClassNotFoundException e) {
            // Only a missing class falls back; any other unchecked failure escapes the static
            // block as ExceptionInInitializerError. The FINE level keeps this message out of
            // default logging output.
            LOGGER.log(
                Level.FINE,
                "Couldn't load full implementation for OpenTelemetry context manager, now loading original implementation.",
                e
            );
            manager = new DefaultContextManager();
        }
        contextManager = manager;
    }
}
