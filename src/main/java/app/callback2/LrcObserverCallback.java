/*
 * Carries an int value to observers posted through BaseCallbackManager, sending it to
 * FileObserverHelper or LrcReadObserverHelper according to type.
 */
package app.callback2;

import com.jieli.jl_filebrowse.interfaces.FileObserver;
import com.jieli.jl_filebrowse.interfaces.lrc.LrcReadObserver;
import com.jieli.jl_filebrowse.tool.FileObserverHelper;
import com.jieli.jl_filebrowse.tool.LrcReadObserverHelper;
import com.jieli.jl_rcsp.tool.callback.BaseCallbackManager;

public final class LrcObserverCallback implements BaseCallbackManager.CallbackImpl {
    public final int value;
    public final int type;

    /**
     * The first argument is the value and the second is the type, the reverse of the assignment
     * order below.
     */
    public LrcObserverCallback(int i, int i2) {
        this.type = i2;
        this.value = i;
    }

    // type 0 notifies file observers, any other type notifies lyric observers
    @Override // com.jieli.jl_rcsp.tool.callback.BaseCallbackManager.CallbackImpl
    public final void onPost(Object obj) {
        // obj must suit the chosen branch, a FileObserver for type 0 and an LrcReadObserver
        // otherwise, or the cast throws ClassCastException.
        switch (this.type) {
            case 0: {
                FileObserverHelper.a(this.value, (FileObserver) obj);
                break;
            }
            default: {
                LrcReadObserverHelper.a(this.value, (LrcReadObserver) obj);
                break;
            }
        }
    }
}
