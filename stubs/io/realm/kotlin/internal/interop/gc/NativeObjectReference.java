// Stand-in for Realm Kotlin's NativeObjectReference (not served; no native core here): a phantom
// reference to a pointer holder. When the holder is collected, the finalizer thread
// (app.runtime.DispatchRunnable kind 1) takes it from the queue and a() frees the handle in
// NativeHandles, at most once. The live set keeps each reference reachable until it is freed.
package io.realm.kotlin.internal.interop.gc;

import io.realm.kotlin.internal.interop.LongPointerWrapper;
import io.realm.kotlin.internal.interop.NativeHandles;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class NativeObjectReference extends PhantomReference<Object> {
    private static final Set<NativeObjectReference> LIVE = ConcurrentHashMap.newKeySet();
    private final long handle;

    public NativeObjectReference(LongPointerWrapper referent, ReferenceQueue<Object> queue) {
        super(referent, queue);
        this.handle = referent.ptr;
        LIVE.add(this);
    }

    /** Frees the native object behind the collected holder. */
    public void a() {
        if (LIVE.remove(this)) {
            NativeHandles.free(handle);
        }
    }
}
