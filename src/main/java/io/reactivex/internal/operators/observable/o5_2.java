// Misfiled obfuscated name under RxJava 2's internal operators (not a served package): a buffer of
// the values an operator gathers, in arrival order.
package io.reactivex.internal.operators.observable;

import java.util.ArrayList;

public class o5_2 extends ArrayList<Object> {
}
