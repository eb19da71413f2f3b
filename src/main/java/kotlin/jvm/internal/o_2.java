package kotlin.jvm.internal;

import reflection.ReflectedClass;

public class o_2 extends n_2 {
    public o_2(ReflectedClass kClass, String name, String signature) {
        // With the declared parameter type, the flags argument here is always 0.
        super(b_2.NO_RECEIVER, ((c) kClass).f(), name, signature, !(kClass instanceof ReflectedClass) ? 1 : 0);
    }

    public o_2(Class owner, String name, String signature) {
        super(b_2.NO_RECEIVER, owner, name, signature, 0);
    }

    /**
     * get and set call the reflected accessors, passing the receiver first and then the value.
     */
    @Override
    public Object get(Object owner) {
        return ((kotlin.reflect.jvm.internal.y_2) getGetter()).call(new Object[]{owner});
    }

    @Override
    public void set(Object owner, Object value) {
        ((kotlin.reflect.jvm.internal.y_2) getSetter()).call(new Object[]{owner, value});
    }
}
