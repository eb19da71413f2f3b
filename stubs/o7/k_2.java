// Stand-in for Firebase's UI-thread executor (UiExecutor), under the name the minified code gives
// it: runs each task on the main looper.
package o7;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public enum k_2 implements Executor {
    INSTANCE;

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        HANDLER.post(command);
    }
}
