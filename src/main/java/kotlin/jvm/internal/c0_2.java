/*
 * Static entry points that forward class, property and type lookups to a single factory chosen
 * once at class load. If creating m3_2 throws one of the caught exceptions, the plain d0_2 is used
 * instead. d builds a type for a class with no type arguments.
 */
package kotlin.jvm.internal;

import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.m3_2;

import app.reflect.KClass;
import reflect.KMutableProperty1;
import reflect.KProperty1;
import reflect.KType;

/**
 * Holds the reflection factory, preferring the full implementation when it can be created.
 */
public abstract class c0_2 {
    public static final d0_2 a;

    static {
        d0_2 factoryValue = null;

        try {
            // Any of the caught exceptions leaves factoryValue null, which selects the default
            // below.
            factoryValue = (d0_2) m3_2.class.newInstance();
        } catch (ClassCastException | InstantiationException | IllegalAccessException e) {
        }
        a = factoryValue == null ? new d0_2() : factoryValue;
    }

    public static KClass a(Class javaClass) {
        return a.b(javaClass);
    }

    public static KProperty1 b(n_2 prop) {
        return a.e(prop);
    }

    public static KMutableProperty1 c(s_2 prop) {
        return a.g(prop);
    }

    public static KType d(Class klass) {
        // An empty argument list describes the class used without type arguments.
        List arguments = Collections.emptyList();
        return a.k(a(klass), arguments);
    }
}
