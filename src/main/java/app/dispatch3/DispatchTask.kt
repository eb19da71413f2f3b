/*
 * Runs one of six actions chosen by kind when posted as a Runnable: report an exception to a
 * callback, resume a cancellable continuation, drain a chain of runnables, complete a continuation
 * from a ListenableFuture, post a queued event to an EventBus, or refresh a GifTextureView's scale
 * type. owner and payload are untyped and cast per kind, so constructor arguments must match the
 * kind or run throws ClassCastException.
 */
package app.dispatch3

import com.obvelio.fundo.WatchFace.WatchFaceTask
import com.google.common.util.concurrent.ListenableFuture as ResultFuture
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.internal.o_2
import kotlinx.coroutines.CancellableContinuation as j_2
import pl.droidsonroids.gif.GifTextureView
import java.util.concurrent.ConcurrentLinkedQueue
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.ExecutionException
import kotlin.Unit
import kotlin.coroutines.EmptyCoroutineContext

// Runnable whose action is selected by [kind]; [owner] and [payload] hold that action's inputs.
class DispatchTask : Runnable {

    val kind: Int
    val owner: Any?
    var payload: Any?

    constructor(kind: Int, owner: Any?, payload: Any?) {
        this.kind = kind
        this.owner = owner
        this.payload = payload
    }

    /**
     * Sets the same fields as the first constructor with parameters in the opposite order; Kotlin
     * picks between the two by argument types.
     */
    constructor(payload: Any?, owner: Any?, kind: Int) {
        this.kind = kind
        this.payload = payload
        this.owner = owner
    }

    /**
     * Each run of this kind posts one element polled from this queue, so something must be queued
     * before each run.
     */
    constructor(eventBus: EventBus) {
        this.kind = 5
        this.owner = eventBus
        this.payload = ConcurrentLinkedQueue<Any>()
    }

    @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
    override fun run() {
        when (kind) {
            0 -> ((owner as WatchFaceTask).target as ResultCallback).onError(payload as Exception)

            // Kinds 1 and 2 do the same undispatched resume with Unit, with owner and payload
            // swapped.
            1 -> with(owner as j_2<Any?>) { (payload as CoroutineDispatcher).resumeUndispatched(Unit) }
            4 -> {
                // After each runnable, C() on owner supplies the next one, and null ends the loop.
                // Once 16 have run, if b says a dispatch is needed, this task re-dispatches itself
                // and returns, so a long chain gives up the thread instead of running on.
                var count = 0
                while (true) {
                    try {
                        (payload as Runnable).run()
                    } catch (t: Throwable) {
                        // A throwing runnable is reported here and the loop still moves on to the
                        // next one.
                        kotlinx.coroutines.handleCoroutineException(EmptyCoroutineContext, t)
                    }
                    val immediate = owner as o_2
                    val taskQueue = immediate.C()
                    if (taskQueue == null) return
                    this.payload = taskQueue
                    count++
                    if (count >= 16 && immediate.b.isDispatchNeeded(immediate)) {
                        immediate.b.dispatch(immediate, this)
                        return
                    }
                }
            }

            2 -> with(payload as j_2<Any?>) { (owner as CoroutineDispatcher).resumeUndispatched(Unit) }
            5 -> {
                val pool = payload as ConcurrentLinkedQueue<*>
                val job = pool.poll() ?: throw IllegalStateException("No pending post available")
                (owner as EventBus).post(job)
            }

            3 -> {
                val deferred = payload as ResultFuture<*>
                if (deferred.isCancelled()) {
                    val j: j_2<Any?> = owner as j_2<Any?>
                    j.cancel(null)
                    return
                }
                // A failed future resumes the continuation with the underlying cause, not the
                // ExecutionException wrapper.
                try {
                    (owner as j_2<Any?>).resumeWith(Result.success(kotlin.jvm.internal.j_2.i(payload as ResultFuture<*>)))
                } catch (ee: ExecutionException) {
                    (owner as j_2<Any?>).resumeWith(Result.failure(ee.cause!!))
                }
            }
            else -> {
                val view = payload as GifTextureView
                // The view's own setScaleType refits the texture to the GIF's size.
                view.scaleType = view.scaleType
            }
        }
    }
}
