package app.reactive;

import rx.Operator;

/**
 * An Operator that adds a boolean test on a single object.
 */
public interface ObjectFilter extends Operator {
    boolean object(Object obj);
}
