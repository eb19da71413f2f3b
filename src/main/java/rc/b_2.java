// Misfiled obfuscated name (Huawei HMS location kit log helper, not served): leveled log lines
// under a tag. Only the members the app calls.
package rc;

import android.util.Log;

public final class b_2 {
    private b_2() {
    }

    /** Error. */
    public static void b(String tag, String message) {
        Log.e(tag, message);
    }

    /** Info. */
    public static void e(String tag, String message) {
        Log.i(tag, message);
    }

    /** Warning. */
    public static void g(String tag, String message) {
        Log.w(tag, message);
    }
}
