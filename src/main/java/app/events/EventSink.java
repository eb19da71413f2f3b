package app.events;

/**
 * Adds no members of its own beyond proxyState.
 */
public interface EventSink extends proxyState {
}
