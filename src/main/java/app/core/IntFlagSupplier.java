/*
 * Supplies an int configuration value: it touches the registry list, fetches the provider from
 * l8_2.c, checks it is an n8_2, then narrows n8_2.I.
 */
package app.core;

import com.google.android.gms.internal.measurement.k8_2;
import com.google.android.gms.internal.measurement.l8_2;
import com.google.android.gms.internal.measurement.n8_2;

import java.util.List;

public final class IntFlagSupplier implements ConfigSupplier {
    public static final IntFlagSupplier INSTANCE = new IntFlagSupplier();

    @Override
    public final Object get() {
        // Reading the registry loads its class first
        List repos = WeatherRepository2.entries;
        k8_2 provider = l8_2.c.get();
        n8_2 config = (n8_2) provider;
        config.getClass();

        // The long is cast to int, which keeps only the low 32 bits, so 4294967297L becomes 1.
        return Integer.valueOf((int) ((Long) n8_2.I.a()).longValue());
    }
}
