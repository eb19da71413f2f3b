package app.core;

/**
 * The consent signals of Google's consent mode as the measurement code names them (Google
 * Analytics measurement internals, stand-in): each with the key it has in a consent bundle.
 */
public enum ConsentSignal {
    AD_STORAGE("ad_storage"),
    ANALYTICS_STORAGE("analytics_storage"),
    AD_USER_DATA("ad_user_data"),
    AD_PERSONALIZATION("ad_personalization");

    public final String key;

    ConsentSignal(String key) {
        this.key = key;
    }
}
