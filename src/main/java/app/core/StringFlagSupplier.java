/*
 * Supplies a string configuration value: it touches the registry list, fetches the provider from
 * l8_2.c, checks it is an n8_2, then reads n8_2.A.
 */
package app.core;

import com.google.android.gms.internal.measurement.k8_2;
import com.google.android.gms.internal.measurement.l8_2;
import com.google.android.gms.internal.measurement.n8_2;

import java.util.List;

public final class StringFlagSupplier implements ConfigSupplier {
    public static final StringFlagSupplier INSTANCE = new StringFlagSupplier();

    @Override
    public final Object get() {
        // Reading the registry loads its class first
        List repos = WeatherRepository2.entries;
        k8_2 provider = l8_2.c.get();
        n8_2 config = (n8_2) provider;
        config.getClass();

        return (String) n8_2.A.a();
    }
}
