/*
 * A sink type that extends EventSink and adds no members.
 */
package app.events;

public interface EventSinkExtension extends EventSink {
}
