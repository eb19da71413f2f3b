/*
 * Serves two roles around one stored List. As a BaseCallbackManager callback, it passes the list
 * and each posted FileObserver to FileObserverHelper, using a() for type 0 and b() otherwise. As
 * an RxJava ObservableOnSubscribe, it emits that list.
 */
package app.callback2;

import com.jieli.jl_filebrowse.interfaces.FileObserver;
import com.jieli.jl_filebrowse.tool.FileObserverHelper;
import com.jieli.jl_rcsp.tool.callback.BaseCallbackManager;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ListEmitterCallback implements BaseCallbackManager.CallbackImpl, ObservableOnSubscribe {
    public final List list;
    public final int type;

    public ListEmitterCallback(List list, int i) {
        this.type = i;
        this.list = list;
    }

    @Override // com.jieli.jl_rcsp.tool.callback.BaseCallbackManager.CallbackImpl
    public final void onPost(Object obj) {
        // The cast needs a FileObserver, and any other object throws ClassCastException.
        switch (this.type) {
            case 0: {
                FileObserverHelper.a(this.list, (FileObserver) obj);
                break;
            }
            default: {
                FileObserverHelper.b(this.list, (FileObserver) obj);
                break;
            }
        }
    }

    // emits the whole list once, then completes
    @Override // io.reactivex.rxjava3.core.ObservableOnSubscribe
    public final void subscribe(ObservableEmitter emitter) {
        // Fails before emitting if the list is null. Each subscriber receives the same List object
        // as one item, not its elements, so later changes to it are seen by anyone holding it.
        Intrinsics.checkNotNullParameter(this.list, "$list");
        ObservableEmitter createEmitter = emitter;
        createEmitter.onNext(this.list);
        createEmitter.onComplete();
    }
}
