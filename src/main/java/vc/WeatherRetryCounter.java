package vc;

/**
 * How many answers the current city-weather request has had (weather.WeatherObserver): it counts
 * refused answers (code 429) so the request gives up after three, and is reset when the request
 * ends either way.
 */
public final class WeatherRetryCounter {
    public static int retryCount;

    private WeatherRetryCounter() {
    }
}
