/*
 * Abstract one-argument mutable property reference. Getter, setter and delegate lookups all go
 * through the reflected object cast to MutableProperty1. Calling it as a function forwards to get,
 * which subclasses supply. Constructor arguments pass unchanged to p_2.
 */
package kotlin.jvm.internal;

import reflection.MutableProperty1;
import reflection.MutableProperty1Setter;
import reflection.Property1Getter;
import reflection.ReflectedCallable;

public abstract class n_2 extends p_2 implements MutableProperty1 {
    @Override
    public Property1Getter getGetter() {
        return ((MutableProperty1) getReflected()).getGetter();
    }

    @Override
    public MutableProperty1Setter getSetter() {
        return ((MutableProperty1) getReflected()).getSetter();
    }

    public n_2(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public ReflectedCallable computeReflected() {
        return c0_2.b(this);
    }

    @Override
    public Object getDelegate(Object owner) {
        return ((MutableProperty1) getReflected()).getDelegate(owner);
    }

    @Override
    public Object invoke(Object owner) {
        return get(owner);
    }
}
