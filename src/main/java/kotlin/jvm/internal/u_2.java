/*
 * Two-argument property reference with no receiver, fixed to the dataStore getter on the given
 * owner class with flags 0. The getter comes from the reflected object. invoke casts it and calls
 * it with both arguments packed into one array.
 */
package kotlin.jvm.internal;

import reflection.Property2;
import reflection.Property2Getter;
import reflection.ReflectedCallable;

public final class u_2 extends v_2 implements Property2 {
    @Override
    public final Property2Getter getGetter() {
        return ((Property2) getReflected()).getGetter();
    }

    public u_2(Class owner) {
        super(b_2.NO_RECEIVER, owner, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
    }

    @Override
    public final ReflectedCallable computeReflected() {
        return c0_2.a.h(this);
    }

    @Override
    public final Object invoke(Object x1, Object x2) {
        return ((kotlin.reflect.jvm.internal.y_2) getGetter()).call(new Object[]{x1, x2});
    }
}
