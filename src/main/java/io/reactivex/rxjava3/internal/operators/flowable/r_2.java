// Misfiled obfuscated name under RxJava 3's flowable operators: a reactive.Condition whose state
// is read from the supplier it was made with each time a() asks.
package io.reactivex.rxjava3.internal.operators.flowable;

import java.util.function.BooleanSupplier;

public class r_2 implements reactive.Condition {
    private final BooleanSupplier state;

    public r_2(BooleanSupplier state) {
        this.state = state;
    }

    @Override
    public boolean a() {
        return state.getAsBoolean();
    }
}
