/*
 * Task subclass constructed from two booleans and an int; it stores the int, and its override
 * branches on case 0 versus any other value.
 */
package app.bluetooth2;

import com.huawei.location.tiles.store.d;

public final class FlagTask extends d {

    public final int type;

    public FlagTask(boolean enableReconnect, boolean createBond, int type) {
        super(0);
        this.type = type;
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
