// Misfiled obfuscated name under RxJava 2's internal operators (not a served package): a factory of
// a fresh, empty value buffer (o5_2) that an operator fills.
package io.reactivex.internal.operators.observable;

public interface k5_2 {
    o5_2 call();
}
