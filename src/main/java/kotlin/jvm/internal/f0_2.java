/*
 * Abstract annotated-element base with a static int b fixed at zero.
 */
package kotlin.jvm.internal;

import reflect.KAnnotatedElement;

public abstract class f0_2 implements KAnnotatedElement {

    public static final int b;

    static {
        b = 0;
    }
}
