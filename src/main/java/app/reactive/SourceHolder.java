/*
 * Implemented by any type that returns a Reactive Streams Publisher from its source method.
 */
package app.reactive;

import org.reactivestreams.Publisher;

public interface SourceHolder {
    Publisher source();
}
