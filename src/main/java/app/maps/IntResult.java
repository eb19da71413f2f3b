/*
 * Holds a single int, fixed at construction, in a RemoteStub subclass.
 */
package app.maps;

import delegates.RemoteStub;

public final class IntResult extends RemoteStub {
    public final int value;

    public IntResult(int i) {
        this.value = i;
    }
}
