// Stand-in for Play services' task executors (TaskExecutors.MAIN_THREAD), under the minified name
// the Drive screen uses: runs each command on the main thread.
package s5;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class i_2 {
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);

    private i_2() {
    }
}
