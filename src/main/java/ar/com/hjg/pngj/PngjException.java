package ar.com.hjg.pngj;

/** PNGJ's unchecked PNG exception (PNGJ is not served here). */
public class PngjException extends RuntimeException {
    public PngjException(String message) {
        super(message);
    }

    public PngjException(String message, Throwable cause) {
        super(message, cause);
    }
}
