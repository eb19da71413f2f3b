/*
 * Wraps two unrelated jobs behind one class, whose untyped fields are filled by one of two
 * constructors. The first constructor's values serve subscribe, which starts a device firmware
 * update and reports through an RxJava emitter. The second constructor's values serve onFinished,
 * which settles a CompletionSource when a queued send ends. Each method casts the fields to the
 * types of its own constructor, so calling it on an instance built by the other constructor throws
 * ClassCastException.
 */
package app.dfu2

import android.bluetooth.BluetoothDevice
import app.dfu.CancelAction
import app.dfu.DeviceDfuSession
import app.dfu.DfuCallback
import app.schedule.AgpsManager
import app.storage.ExecutorHolder
import app.storage.QueueEntry
import app.tasks.CompletionSource
import com.obvelio.fundo.q_2
import com.pritezo.melritec.sdk.exception.FcDfuException
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import logging.DfuLogger
import logging.LoggerHolder
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class DfuProcess : AgpsManager, ObservableOnSubscribe<Any> {
    val owner: Any
    val target: Any
    val extra: Any?
    val flag: Boolean

    constructor(owner: DeviceDfuSession, target: File, extra: BluetoothDevice, flag: Boolean) {
        this.owner = owner
        this.target = target
        this.extra = extra
        this.flag = flag
    }

    constructor(owner: SendQueue, target: CompletionSource, flag: Boolean, extra: QueueEntry?) {
        this.owner = owner
        this.target = target
        this.flag = flag
        this.extra = extra
    }

    /**
     * A non-null exception fails the source at once. Otherwise the source is completed with the
     * entry, after an optional wait when flag is set.
     */
    override fun onFinished(exception: Exception?) {
        val queue = owner as SendQueue
        val source = target as CompletionSource
        val entry = extra as QueueEntry?
        if (exception != null) {
            source.fail(exception)
            return
        }
        if (flag) {
            val latch = CountDownLatch(1)
            // The latch is handed to a worker thread, and the wait below ends early if that thread
            // counts it down.
            Thread(androidx.constraintlayout.motion.widget.a_2(20, queue, latch)).start()
            val unit = TimeUnit.SECONDS
            val executor = ExecutorHolder.executor
            // Waits up to two seconds for the latch, restoring the interrupt flag afterwards
            var interrupted = false
            // After an interrupt, the remaining time is recomputed from the fixed deadline, so an
            // interrupt at 0.5 s leaves 1.5 s and interrupts never stretch the total wait. A
            // timeout also breaks out of the loop, and completion goes ahead either way.
            try {
                var toNanos = unit.toNanos(2L)
                val deadline = System.nanoTime() + toNanos
                while (true) {
                    try {
                        latch.await(toNanos, TimeUnit.NANOSECONDS)
                        break
                    } catch (e: InterruptedException) {
                        toNanos = deadline - System.nanoTime()
                        interrupted = true
                    }
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
            }
        }
        source.complete(entry)
    }

    override fun subscribe(emitter: ObservableEmitter<Any>) {
        val session = owner as DeviceDfuSession
        val file = target as File
        val device = extra as BluetoothDevice
        val logger = LoggerHolder.instance
        logger.tag("Fc#DfuProcess8762C")
        DfuLogger.logThread(Thread.currentThread())
        val ref = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
        val createEmitter = emitter
        val callback = DfuCallback(session, file, device, flag, createEmitter, ref)
        // The cancel action is registered before the update starts, so disposing the subscription
        // at any point after this line runs it.
        createEmitter.setCancellable(CancelAction(0, session, callback))
        val started = session.manager.start(callback)
        logger.tag("Fc#DfuProcess8762C")
        // When the manager refuses to start, the subscriber gets an error instead of update
        // events.
        if (started) {
            DfuLogger.info()
            return
        }
        DfuLogger.info()
        val companion: q_2 = q_2.COMPANION
        createEmitter.onError(q_2.r(2147483646, null, 6))
    }
}
