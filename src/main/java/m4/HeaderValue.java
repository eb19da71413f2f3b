package m4;

/** Options of the client telemetry logging: the API name the logs are sent for (null: none). */
public final class HeaderValue {
    public static final HeaderValue DEFAULT = new HeaderValue(null);

    public final String api;

    public HeaderValue(String api) {
        this.api = api;
    }
}
