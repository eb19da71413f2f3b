/*
 * Wraps one WeatherRepository2 reference that is fixed at construction.
 */
package trace.context;

import core.WeatherRepository2;

public final class ProviderHolder {
    public final WeatherRepository2 provider;
    public ProviderHolder(WeatherRepository2 provider) {
        this.provider = provider;
    }
}
