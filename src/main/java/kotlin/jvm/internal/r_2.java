/*
 * Zero-argument property reference whose owner class, name classSimpleName, signature and flags 1
 * are fixed in the constructor. The getter comes from the reflected object, and invoke casts this
 * to a subclass and returns its f.
 */
package kotlin.jvm.internal;

import reflection.Property0;
import reflection.Property0Getter;
import reflection.ReflectedCallable;

public abstract class r_2 extends v_2 implements Property0 {
    @Override
    public final Property0Getter getGetter() {
        return ((Property0) getReflected()).getGetter();
    }

    public r_2(Object receiver) {
        super(receiver, kotlinx.coroutines.d0_2.class, "classSimpleName", "getClassSimpleName(Ljava/lang/Object;)Ljava/lang/String;", 1);
    }

    @Override
    public final ReflectedCallable computeReflected() {
        return c0_2.a.f(this);
    }

    @Override
    public final Object invoke() {
        return ((kotlinx.coroutines.internal.p_2) this).f();
    }
}
