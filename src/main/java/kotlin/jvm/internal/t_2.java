/*
 * Unbound one-argument property reference whose get calls the getter with the owner. The container
 * constructor takes the owner class from the container and uses flags 1 unless the container is a
 * ReflectedClass.
 */
package kotlin.jvm.internal;

import reflection.DeclarationContainer;
import reflection.ReflectedClass;

public class t_2 extends s_2 {
    public t_2(DeclarationContainer container, String name, String signature) {
        super(b_2.NO_RECEIVER, ((c) container).f(), name, signature, !(container instanceof ReflectedClass) ? 1 : 0);
    }

    public t_2(Class owner, String name, String signature, int flags) {
        super(b_2.NO_RECEIVER, owner, name, signature, flags);
    }

    @Override
    public Object get(Object owner) {
        return ((kotlin.reflect.jvm.internal.y_2) getGetter()).call(new Object[]{owner});
    }
}
