package app.reactive;

import rx.Publisher;

/**
 * Gives access to a Publisher source.
 */
public interface SourceHolder {
    Publisher source();
}
