package app.ipc;

import android.os.Bundle;

/**
 * Stand-in for a Play services MessengerIpcClient request (not served here): its id, the
 * message code (what), the data sent, and the source whose future the caller waits on.
 */
public class ColorTable {
    public final int id;
    public final int what;
    public final Bundle data;
    public final boolean oneWay;
    public final RequestSource source = new RequestSource();

    public ColorTable(int id, int what, Bundle data, boolean oneWay) {
        this.id = id;
        this.what = what;
        this.data = data;
        this.oneWay = oneWay;
    }

    public final void finish(Bundle reply) {
        source.setResult(oneWay ? null : reply);
    }

    public final void fail(Exception error) {
        source.setException(error);
    }

    @Override
    public String toString() {
        return "Request { what=" + what + " id=" + id + " oneWay=" + oneWay + "}";
    }
}
