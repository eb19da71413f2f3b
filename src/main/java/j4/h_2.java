// Misfiled obfuscated name (Play services messenger IPC, not served): a request whose reply is
// handled by its kind (field e). Only the members the app calls.
package j4;

import android.os.Bundle;

public final class h_2 extends i_2 {
    public h_2(int id, int kind, Bundle data) {
        super(id, kind, data);
    }
}
