/*
 * Returns a string setting as an Object: get() first reads the shared FlagRegistry list, then
 * returns the result of n8_2.e.a() cast to String, which may be null.
 */
package app.core;

import com.google.android.gms.internal.measurement.l8_2;
import com.google.android.gms.internal.measurement.n8_2;

import java.util.List;

public final class StringFlagProvider implements ConfigSupplier {
    public static final StringFlagProvider INSTANCE = new StringFlagProvider();

    @Override
    public final Object get() {
        // reading the registry makes sure it is initialized
        List registered = FlagRegistry.flags;
        ((n8_2) l8_2.c.get()).getClass();
        return (String) n8_2.e.a();
    }
}
