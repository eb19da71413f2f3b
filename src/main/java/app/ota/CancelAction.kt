/*
 * An RxJava Cancellable that, when cancelled, either disposes a Disposable or disconnects an
 * HttpURLConnection held in a Kotlin Ref, depending on kind.
 */
package app.ota

import io.reactivex.rxjava3.functions.Cancellable
import io.reactivex.rxjava3.disposables.Disposable
import java.net.HttpURLConnection
import kotlin.jvm.internal.Ref
import logging.LogTree

// kind 0 disposes the target, any other kind disconnects the connection held by the target reference
class CancelAction(@JvmField val target: Any, @JvmField val kind: Int) : Cancellable {
    override fun cancel() {
        when (kind) {
            0 -> {
                val disposable = target as Disposable
                disposable.dispose()
            }
            else -> {
                // The cast of target is outside the try, so a target that is not an ObjectRef
                // throws from cancel().
                val connection = target as Ref.ObjectRef<*>
                try {
                    (connection.element as HttpURLConnection).disconnect()
                } catch (e: Exception) {
                    // A failure in the element cast or in disconnect is reported and swallowed.
                    LogTree.reportError()
                }
            }
        }
    }
}
