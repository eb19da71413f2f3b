// Misfiled obfuscated name (Huawei HMS location kit, not served): the max-wait-time bean of one
// location listener: its timer message id (a), the wait in ms (c) and the locations gathered
// since the last delivery (d, set by g). Sent in a Bundle as "TAG_BEAN". Only the members the
// app calls.
package xc;

import java.io.Serializable;
import java.util.ArrayList;

public final class a_2 implements Serializable {
    private final int timerId;
    private final long maxWaitTime;
    private ArrayList<Object> locations = new ArrayList<>();

    public a_2(int timerId, long maxWaitTime) {
        this.timerId = timerId;
        this.maxWaitTime = maxWaitTime;
    }

    public int a() {
        return timerId;
    }

    public long c() {
        return maxWaitTime;
    }

    public ArrayList<Object> d() {
        return locations;
    }

    public void g(ArrayList<Object> gathered) {
        this.locations = gathered == null ? new ArrayList<>() : gathered;
    }
}
