package kotlin.jvm.internal;

import java.io.Serializable;

/**
 * A mutable float captured by a lambda (the shape of Kotlin's Ref.FloatRef): the callers read and
 * write {@link #element}.
 */
public final class y_2 implements Serializable {
    public float element;

    public y_2() {
    }

    public y_2(float element) {
        this.element = element;
    }

    @Override
    public String toString() {
        return String.valueOf(element);
    }
}
