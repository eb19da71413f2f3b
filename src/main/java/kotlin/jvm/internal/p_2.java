/*
 * Abstract base that adds the MutableProperty type to v_2 and passes every constructor argument
 * unchanged.
 */
package kotlin.jvm.internal;

import reflection.MutableProperty;

public abstract class p_2 extends v_2 implements MutableProperty {
    public p_2(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
