/*
 * Supplies a boolean configuration value: it touches the registry list, fetches the provider from
 * lb_2.c, checks it is an nb_2, then reads the value from nb_2.a.
 */
package app.core;

import com.google.android.gms.internal.measurement.kb_2;
import com.google.android.gms.internal.measurement.lb_2;
import com.google.android.gms.internal.measurement.nb_2;

import java.util.List;

public final class BooleanFlagSupplier implements ConfigSupplier {
    public static final BooleanFlagSupplier INSTANCE = new BooleanFlagSupplier();

    @Override
    public final Object get() {
        // Reading the registry loads its class first
        List repos = WeatherRepository2.entries;
        kb_2 provider = lb_2.c.get();
        nb_2 config = (nb_2) provider;
        // getClass on a null reference throws NullPointerException, so this line fails fast when
        // lb_2.c supplies no provider.
        config.getClass();

        return ((Boolean) nb_2.a.a()).booleanValue();
    }
}
