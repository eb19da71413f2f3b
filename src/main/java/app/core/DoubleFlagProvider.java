/*
 * Returns a double setting as an Object: get() first reads the shared FlagRegistry list, then
 * casts the result of ka_2.b.a() to Double and unboxes it, and the Object return type boxes it
 * again.
 */
package app.core;

import com.google.android.gms.internal.measurement.ia_2;
import com.google.android.gms.internal.measurement.ka_2;

import java.util.List;

public final class DoubleFlagProvider implements ConfigSupplier {
    public static final DoubleFlagProvider INSTANCE = new DoubleFlagProvider();

    @Override
    public final Object get() {
        // reading the registry makes sure it is initialized
        List registered = FlagRegistry.flags;
        ((ka_2) ia_2.c.get()).getClass();
        return ((Double) ka_2.b.a()).doubleValue();
    }
}
