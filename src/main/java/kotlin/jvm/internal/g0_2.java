/*
 * One-argument function bound to an h0_2, applied to each KTypeProjection to produce its text. A
 * type that is an h0_2 is printed through f(true), and any other type through String.valueOf.
 * Variance ordinal 0 adds no prefix, 1 prepends "in " and 2 prepends "out ".
 */
package kotlin.jvm.internal;


import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

import reflect.KType;
import reflect.KTypeProjection;
import reflect.KVariance;

// Renders a type projection: "*" for a star projection, otherwise the type with its variance prefix.
public final class g0_2 extends l_2 implements Function1 {
    final h0_2 owner;

    public g0_2(h0_2 owner) {
        // Arity 1 matches the single parameter of Function1.
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o) {
        KTypeProjection projection = (KTypeProjection) o;
        Intrinsics.checkNotNullParameter(projection, "it");
        KVariance variance = projection.variance;
        String s;
        // A null variance marks a star projection.
        if (variance == null) {
            s = "*";
        } else {
            KType type = projection.type;
            h0_2 typeReference;
            if (type instanceof h0_2) {
                typeReference = (h0_2) type;
            } else {
                typeReference = null;
            }
            // Falls back to String.valueOf when the type is not an h0_2 or f returns null. A null
            // type then prints as "null".
            if (typeReference == null || (s = typeReference.f(true)) == null) {
                s = String.valueOf(type);
            }
            // Example: ordinal 2 with type text "kotlin.String" gives "out kotlin.String".
            int ordinal = variance.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        // Ordinals above 2 raise NoWhenBranchMatchedException.
                        throw new NoWhenBranchMatchedException();
                    }
                    s = "out ".concat(s);
                } else {
                    s = "in ".concat(s);
                }
            }
        }
        return s;
    }
}
