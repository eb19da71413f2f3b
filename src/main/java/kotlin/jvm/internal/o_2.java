/*
 * Mutable one-argument property reference whose get and set call the reflected getter and setter.
 * They pass the owner, plus the value for set, as the argument array. The KClass constructor first
 * converts to a Java class, and flags are always 0.
 */
package kotlin.jvm.internal;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public class o_2 extends MutablePropertyReference1Impl {
    public o_2(KClass kClass, String name, String signature) {
        super(JvmClassMappingKt.getJavaClass(kClass), name, signature, 0);
    }

    public o_2(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }

    @Override
    public Object get(Object owner) {
        return getGetter().call(new Object[]{owner});
    }

    @Override
    public void set(Object owner, Object value) {
        getSetter().call(new Object[]{owner, value});
    }
}
