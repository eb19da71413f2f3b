package download;

/**
 * One step of a download or transfer: {@code code} the progress in percent (100 when done), and
 * {@code value} what the step carries, if anything (the finished file, or a done flag).
 */
public final class ScanEvent {
    public final int code;
    public final Object value;

    public ScanEvent(int code, Object value) {
        this.code = code;
        this.value = value;
    }

    @Override
    public String toString() {
        return "ScanEvent(code=" + code + ", value=" + value + ")";
    }
}
