/*
 * Adapts a stored boolean to BaseCallbackManager's callback interface. Each posted observer is
 * passed, with the flag, to a FileObserverHelper method chosen by type.
 */
package app.callback2;

import com.jieli.jl_filebrowse.interfaces.FileObserver;
import com.jieli.jl_filebrowse.tool.FileObserverHelper;
import com.jieli.jl_rcsp.tool.callback.BaseCallbackManager;

public final class FileObserverCallback implements BaseCallbackManager.CallbackImpl {
    public final boolean flag;
    public final int type;

    /**
     * The flag comes first and the type second.
     */
    public FileObserverCallback(boolean z, int i) {
        this.type = i;
        this.flag = z;
    }

    // type 0 forwards the flag to helper b(), any other type to helper a()
    @Override // com.jieli.jl_rcsp.tool.callback.BaseCallbackManager.CallbackImpl
    public final void onPost(Object obj) {
        // The posted object is cast to FileObserver, so any other type throws ClassCastException.
        switch (this.type) {
            case 0: {
                FileObserverHelper.b(this.flag, (FileObserver) obj);
                break;
            }
            default: {
                FileObserverHelper.a(this.flag, (FileObserver) obj);
                break;
            }
        }
    }
}
