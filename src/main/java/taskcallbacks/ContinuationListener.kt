package taskcallbacks

import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.concurrent.Executor

/**
 * Chains a task: when the first task completes, TaskRunnable kind 0 runs [continuation] on it and
 * listens to the task it returns; that task's outcome becomes the outcome of [task].
 */
class ContinuationListener(
    @JvmField val continuation: Continuation<Any?, Task<Any?>>,
) : OnSuccessListener<Any?>, OnFailureListener, OnCanceledListener {
    private val cancellation = CancellationTokenSource()
    private val source = TaskCompletionSource<Any?>(cancellation.token)

    /** The task that completes with the continuation's result. */
    val task: Task<Any?>
        get() = source.task

    override fun onSuccess(result: Any?) {
        source.trySetResult(result)
    }

    override fun onFailure(e: Exception) {
        source.trySetException(e)
    }

    override fun onCanceled() {
        cancellation.cancel()
    }

    companion object {
        /** Runs listener calls on the thread that completes the task. */
        @JvmField
        val directExecutor: Executor = Executor { it.run() }
    }
}
