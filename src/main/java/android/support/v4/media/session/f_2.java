package android.support.v4.media.session;

/**
 * A small holder of the shrunk code: c is the object a job acts for and kind tells the jobs apart
 * (1: the send queue's reference to its Airoha host; 6: a telemetry request's data).
 */
public final class f_2 {
    public final Object c;
    public final int kind;

    public f_2(Object c, int kind) {
        this.c = c;
        this.kind = kind;
    }
}
