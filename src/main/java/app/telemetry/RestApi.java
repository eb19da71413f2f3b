package app.telemetry;

/** The client description's value: the client type and the Android client's details (either may be null). */
public final class RestApi extends WeatherRepository2 {
    public final Object clientType;
    public final Object androidClientInfo;

    public RestApi(Object clientType, Object androidClientInfo) {
        this.clientType = clientType;
        this.androidClientInfo = androidClientInfo;
    }
}
