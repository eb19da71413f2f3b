/*
 * Adapts a Kotlin Function1 to java.util.function.Predicate, so it can drive stream filters or
 * removeIf. test returns whatever Boolean the function gives for the element. The type number
 * picks one of three identical branches and does not change the result.
 */
package com.dradanor.orunningplus.function.dialNewDesign;

import kotlin.jvm.internal.Intrinsics;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class DialElementFilter implements Predicate {
    public final int type;
    public final Function1 v_function;

    /**
     * The argument is stored as the Function1 that test calls.
     */
    public DialElementFilter(int type, com.brinevia.openai.client.internal.a_2 function) {
        this.type = type;
        this.v_function = function;
    }

    @Override
    public final boolean test(Object obj) {
        int type = this.type;
        Function1 function1 = this.v_function;
        switch (type) {
            case 0:
                {
                    int defaultIndex = ElementFragment.DEFAULT_INDEX;
                    // Throws if the constructor received a null function.
                    Intrinsics.checkNotNullParameter(function1, "$tmp0");
                    // Unboxing means a null result throws NullPointerException and a non-Boolean
                    // result throws ClassCastException.
                    return (Boolean) function1.invoke(obj);
                }
            case 1:
                {
                    int defaultIndex = ElementFragment.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(function1, "$tmp0");
                    return (Boolean) function1.invoke(obj);
                }
            default:
                {
                    int defaultIndex = ElementFragment.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(function1, "$tmp0");
                    return (Boolean) function1.invoke(obj);
                }
        }
    }
}
