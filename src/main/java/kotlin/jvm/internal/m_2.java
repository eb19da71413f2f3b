/*
 * Zero-argument mutable property reference bound to a receiver. Getter and setter come from the
 * object returned by getReflected, cast to MutableProperty0. invoke casts this to an interop
 * subclass and returns its f, so other subclasses fail the cast.
 */
package kotlin.jvm.internal;

import reflection.MutableProperty0;
import reflection.MutableProperty0Setter;
import reflection.Property0Getter;
import reflection.ReflectedCallable;

public abstract class m_2 extends p_2 implements MutableProperty0 {
    @Override
    public final Property0Getter getGetter() {
        return ((MutableProperty0) getReflected()).getGetter();
    }

    @Override
    public final MutableProperty0Setter getSetter() {
        return ((MutableProperty0) getReflected()).getSetter();
    }

    public m_2(Object receiver, String name, String signature) {
        // The owner class and flags 0 are fixed here; callers supply only the receiver, name and
        // signature.
        super(receiver, io.realm.kotlin.internal.i_2.class, name, signature, 0);
    }

    @Override
    public final ReflectedCallable computeReflected() {
        return c0_2.a.d(this);
    }

    @Override
    public final Object invoke() {
        return ((io.realm.kotlin.internal.interop.t_2) this).f();
    }
}
