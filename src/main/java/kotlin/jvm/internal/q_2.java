/*
 * Wraps a Java class for use when Kotlin reflection is unavailable. Equality and hash depend only
 * on the wrapped class, and moduleName is checked but never stored. f returns the class, and
 * toString appends a notice.
 */
package kotlin.jvm.internal;


public final class q_2 implements c {
    public final Class b;

    public q_2(Class jClass, String moduleName) {
        Intrinsics.checkNotNullParameter(jClass, "jClass");
        b = jClass;
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof q_2) && Intrinsics.areEqual(b, ((q_2)other).b);
    }

    @Override
    public final Class f() {
        return b;
    }

    @Override
    public final int hashCode() {
        return b.hashCode();
    }

    @Override
    public final String toString() {
        return b.toString() + " (Kotlin reflection is not available)";
    }
}
