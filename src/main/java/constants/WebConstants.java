package constants;


/** Intent extras of the in-app web page (WebViewActivity reads the page's address under this key). */
public final class WebConstants {
    /** The address to open; the same key as AppConstants.intentUriKey ("Intent_URI"). */
    public static final String intentUriKey = "Intent_URI";
    public static final String EXTRA_URL = intentUriKey;

    private WebConstants() {
    }
}
