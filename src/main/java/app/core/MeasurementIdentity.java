package app.core;

/** Who the app is to the measurement code: its Google app id, empty when none is configured. */
public class MeasurementIdentity {
    public String googleAppId = "";

    public String getGoogleAppId() {
        return googleAppId;
    }
}
