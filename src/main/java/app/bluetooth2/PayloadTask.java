/*
 * Task subclass that keeps an arbitrary payload object and an int selector; its override switches
 * on the selector, with case 0 separate from every other value.
 */
package app.bluetooth2;

import com.huawei.location.tiles.store.d;

public final class PayloadTask extends d {

    public final int type;
    public final Object payload;

    public PayloadTask(Object payload, int type) {
        super(0);
        this.type = type;
        this.payload = payload;
    }

    @Override
    public final void a() {
        switch (type) {
            case 0:
                throw null;
            default:
                throw null;
        }
    }
}
