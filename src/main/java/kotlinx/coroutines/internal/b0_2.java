package kotlinx.coroutines.internal;

/**
 * kotlinx.coroutines' list segment under the minified name app.util5.SegmentUtils uses: its id
 * ({@link #d}), whether it was removed ({@link #c()}) and its removal ({@link #d()}).
 */
public class b0_2 extends d {
    public final long d;
    private volatile boolean removed;

    public b0_2(long id) {
        this.d = id;
    }

    public boolean c() {
        return removed;
    }

    public void d() {
        removed = true;
    }
}
