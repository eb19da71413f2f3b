/*
 * Returns a boolean setting as an Object: get() first reads the shared FlagRegistry list, then
 * casts the result of ob.a.a() to Boolean and unboxes it, and the Object return type boxes it
 * again.
 */
package app.core;

import com.google.android.gms.internal.measurement.mb_2;
import com.google.android.gms.internal.measurement.ob;

import java.util.List;

public final class BooleanFlagProvider implements ConfigSupplier {
    public static final BooleanFlagProvider INSTANCE = new BooleanFlagProvider();

    @Override
    public final Object get() {
        // reading the registry makes sure it is initialized
        List registered = FlagRegistry.flags;
        ((ob) mb_2.c.get()).getClass();
        return ((Boolean) ob.a.a()).booleanValue();
    }
}
