// Stand-in for Firebase's qualified type (Qualified), under the name the minified code gives it:
// a component type with an optional qualifier annotation; a() makes the unqualified one.
package n7;

import java.lang.annotation.Annotation;

public final class r_2<T> {
    public final Class<? extends Annotation> qualifier;
    public final Class<T> type;

    public r_2(Class<? extends Annotation> qualifier, Class<T> type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    /** The unqualified type. */
    public static <T> r_2<T> a(Class<T> type) {
        return new r_2<>(Unqualified.class, type);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof r_2)) return false;
        r_2<?> other = (r_2<?>) o;
        return type.equals(other.type) && qualifier.equals(other.qualifier);
    }

    @Override
    public int hashCode() {
        return type.hashCode() * 1000003 ^ qualifier.hashCode();
    }

    @Override
    public String toString() {
        return qualifier == Unqualified.class ? type.getName() : "@" + qualifier.getName() + " " + type.getName();
    }

    /** Marks a type registered without a qualifier. */
    public @interface Unqualified {
    }
}
