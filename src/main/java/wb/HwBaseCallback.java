// Misfiled obfuscated name (Huawei HMS location kit, not served): a location listener's base on
// its handler thread (bluetooth.ManagerMessageHandler type 6): what 1001 hands it a result
// bundle (f), what 1002 tells it that location became unavailable (e). Only the members the app
// calls.
package wb;

import android.os.Bundle;

public abstract class HwBaseCallback {
    /** A location result arrived. */
    public abstract void f(Bundle result);

    /** Location is no longer available. */
    public abstract void e();
}
