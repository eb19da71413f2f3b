package ar.com.hjg.pngj;

/** PNGJ's unchecked PNG exception under its minified name (PNGJ is not served here). */
public class j0_2 extends RuntimeException {
    public j0_2(String message) {
        super(message);
    }

    public j0_2(String message, Throwable cause) {
        super(message, cause);
    }
}
