/*
 * Combines IntQueue operations with a Reactive Streams Subscription in one type.
 */
package app.reactive;

import org.reactivestreams.Subscription;

public interface IntQueueSubscription extends IntQueue, Subscription {
}
