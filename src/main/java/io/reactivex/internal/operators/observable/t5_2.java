// Misfiled obfuscated name under RxJava 2's internal operators (not a served package): the plain,
// initially empty value buffer that k5_2 factories make.
package io.reactivex.internal.operators.observable;

public final class t5_2 extends o5_2 {
}
