package app.events;

/**
 * Adds no members of its own beyond events.EventSink.
 */
public interface EventSink extends events.EventSink {
}
