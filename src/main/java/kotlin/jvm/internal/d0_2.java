/*
 * Reflection factory that works without extra metadata. Function, property and callable references
 * are returned unchanged, because their types already implement the reflection interfaces. Classes
 * become d wrappers, a class paired with a module name becomes a q_2 container, and types become
 * h0_2 values. The lambda renderers build readable text from the first generic interface the
 * lambda's class implements, with the standard function package prefix stripped.
 */
package kotlin.jvm.internal;

import java.util.List;

import reflect.KCallable;
import app.reflect.KClass;
import reflect.KDeclarationContainer;
import reflect.KFunction;
import reflect.KMutableProperty0;
import reflect.KMutableProperty1;
import reflect.KProperty0;
import reflect.KProperty1;
import reflect.KType;

/**
 * Default reflection factory, used when the full implementation cannot be created.
 */
public class d0_2 {

    public KFunction a(h_2 reference) {
        return reference;
    }

    public KClass b(Class javaClass) {
        return new d(javaClass);
    }

    public KDeclarationContainer c(Class javaClass, String moduleName) {
        return new q_2(javaClass, moduleName);
    }

    public KProperty0 d(m_2 reference) {
        return reference;
    }

    public KProperty1 e(n_2 reference) {
        return reference;
    }

    public KMutableProperty0 f(r_2 reference) {
        return reference;
    }

    public KMutableProperty1 g(s_2 reference) {
        return reference;
    }

    public KCallable h(u_2 reference) {
        return reference;
    }

    public String i(g_2 lambda) {
        // Throws ArrayIndexOutOfBoundsException if the lambda's class implements no interface.
        String str = lambda.getClass().getGenericInterfaces()[0].toString();
        String functions = "kotlin.jvm.functions.";
        // Example: "kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit>" becomes
        // "Function1<java.lang.String, kotlin.Unit>". Text without the prefix is returned as is.
        if (str.startsWith(functions)) {
            return str.substring(functions.length());
        }
        return str;
    }

    public String j(l_2 lambda) {
        // Compiles only because l_2 is a g_2, so both renderers share one path.
        return i(lambda);
    }

    public KType k(KClass klass, List types) {
        return new h0_2(klass, types);
    }
}
