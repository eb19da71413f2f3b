package app.telemetry;

/** The client description a telemetry log request carries (ClientInfoEncoder). */
public abstract class WeatherRepository2 {
}
