/*
 * An RxJava FlowableSubscriber that also gives a boolean result for a single object.
 */
package app.reactive;

import io.reactivex.rxjava3.core.FlowableSubscriber;

public interface ObjectFilter extends FlowableSubscriber {
    boolean object(Object obj);
}
