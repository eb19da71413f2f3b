/*
 * Abstract one-argument read-only property reference. The getter and delegate come from the
 * reflected object cast to Property1, and computeReflected goes through c0_2. invoke forwards to
 * get, which subclasses such as t_2 supply.
 */
package kotlin.jvm.internal;

import reflection.Property1;
import reflection.Property1Getter;
import reflection.ReflectedCallable;

public abstract class s_2 extends v_2 implements Property1 {
    @Override
    public Property1Getter getGetter() {
        return ((Property1) getReflected()).getGetter();
    }

    public s_2(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public ReflectedCallable computeReflected() {
        return c0_2.c(this);
    }

    @Override
    public Object getDelegate(Object owner) {
        return ((Property1) getReflected()).getDelegate(owner);
    }

    @Override
    public Object invoke(Object owner) {
        return get(owner);
    }
}
