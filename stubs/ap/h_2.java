// Stand-in for the YC watch SDK's upload response handler (com.yucheng), under the name the minified
// code gives it: records the outcome of an upload (kind tells which upload) for the callback it was
// made with. The SDK's reply format is not in the tree, so the reply is logged and kept as it came.
package ap;

import android.util.Log;

public final class h_2 {
    public final Object callback;
    public final int kind;
    /** The last reply body, or null. */
    public volatile String lastReply;
    /** The last failure, or null. */
    public volatile Exception lastError;

    public h_2(Object callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    /** The upload succeeded with this reply body. */
    public void a(String body) {
        lastReply = body;
        lastError = null;
        Log.d("YCUpload", "upload " + kind + " answered: " + body);
    }

    /** The upload failed. */
    public void b(Exception e) {
        lastError = e;
        Log.w("YCUpload", "upload " + kind + " failed", e);
    }
}
