/*
 * Groups typed getters and setters over PrefsStore keys, two bit-range tests on Long values, a
 * synchronized lookup that caches a dedicated loader thread's context class loader, and coroutine
 * helpers that install and undo thread-context elements. Each preference getter passes its key and
 * default to PrefsStore on every access, with nothing cached. updateThreadContext and
 * restoreThreadContext work as a pair: the state the first returns for a context must go to the
 * second with that same context.
 */
package app.dynamite

import android.os.Looper
import android.util.Log
import app.binding.ContextSymbol
import com.dradanor.orunningplus.function.ai.FoldOperations
import com.dradanor.orunningplus.utils.PrefsStore
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.internal.h0_2
import kotlin.coroutines.CoroutineContext

/**
 * Set by getDynamiteClassLoader; once it is non-null, later calls return it without touching
 * threads.
 */
var cachedClassLoader: ClassLoader? = null
var loaderThread: Thread? = null

val UNSET_LONG: Long = Long.MIN_VALUE

/**
 * Marker returned by updateThreadContext for a context with zero elements; restoreThreadContext
 * compares by identity and does nothing for it.
 */
val NO_THREAD_ELEMENTS = ContextSymbol("NO_THREAD_ELEMENTS", 7, 0)

val isHomeFirstEntry: Boolean
    get() = PrefsStore.getBoolean("HOME_FIRST_ENTRY", false)

val firstSelectedMode: String
    get() = PrefsStore.getString("first_selected_mode", "0")

/**
 * Keys are read exactly as spelled, so any change to the string reads the default instead of the
 * stored value.
 */
val googleDriveSyncEveryDay: Int
    get() = PrefsStore.getInt("google_dirve_syn_every_day", 0)

val homeFunctionDefault: Int
    get() = PrefsStore.getInt("HOME_FUNCTION_DEFAUL", 1)

val menstrualCycleSetting: Int
    get() = PrefsStore.getInt("MENSTRUAL_CYCLE_SETTING", 0)

val deviceFunctionFlags: Long
    get() = PrefsStore.getLong("oplayer_device_function_long", 0L)

/**
 * The setter passes value before key, the reverse of the getter's argument order.
 */
var specificModel: Int
    get() = PrefsStore.getInt("SPECIFIC_MODEL", 0)
    set(value) { PrefsStore.putValue(value, "SPECIFIC_MODEL") }

val specificModelFit: Int
    get() = PrefsStore.getInt("SPECIFIC_MODEL_FIT", 0)

val timeFormatWeek: Int
    get() = PrefsStore.getInt("time_format_week", 1)

val trainingStartTime: Long
    get() = PrefsStore.getLong("training_start_time", 0L)

val deviceSupportDial: Boolean
    get() = PrefsStore.getBoolean("device_support_dial", false)

var deviceSupportHr: Boolean
    get() = PrefsStore.getBoolean("device_support_hr", false)
    set(value) { PrefsStore.putValue(value, "device_support_hr") }

val customizationIc: Boolean
    get() = PrefsStore.getBoolean("customization_ic", false)

// True unless bits 61 and 62 are both set.
fun hasLowTag(value: Long): Boolean =
    java.lang.Long.compareUnsigned(value and 0x6000000000000000L, 4611686018427387904L) <= 0

val isFirstWomensHealthButtonOpen: Boolean
    get() = PrefsStore.getBoolean("first_womens_health_button_open", false)

val isNight: Boolean
    get() = PrefsStore.getBoolean("IS_NIGHT", false)

// True when bits 59..62 lie between 0x6000000000000000 and 0x7000000000000000 (unsigned, inclusive).
fun hasHighTag(value: Long): Boolean {
    val masked = value and 0x7800000000000000L
    return (java.lang.Long.compareUnsigned(masked, 6917529027641081856L) >= 0) and
        (java.lang.Long.compareUnsigned(masked, 8070450532247928832L) <= 0)
}

fun setMusicInfo(value: Boolean) {
    PrefsStore.putValue(value, "music_info")
}

fun setTheme(value: Int) {
    PrefsStore.putValue(value, "THEME")
}

// Finds or starts the "GmsDynamite" thread and caches its context class loader.
@Synchronized
fun getDynamiteClassLoader(): ClassLoader? {
    if (cachedClassLoader == null) {
        if (loaderThread == null) {
            // The search starts from the main looper thread's group: find or create a child group
            // named dynamiteLoader, then find or start a thread named GmsDynamite inside it.
            val mainThread = Looper.getMainLooper().thread
            var thread: Thread? = null
            val group = mainThread.threadGroup
            if (group != null) {
                // Locks the Void class object, a monitor shared across the JVM, in addition to the
                // function's own lock.
                synchronized(Void::class.java) {
                    try {
                        val count = group.activeGroupCount()
                        val groups = arrayOfNulls<ThreadGroup>(count)
                        group.enumerate(groups)
                        var child: ThreadGroup? = null
                        for (tg in groups) {
                            if ("dynamiteLoader" == tg!!.name) { child = tg; break }
                        }
                        val target = child ?: ThreadGroup(group, "dynamiteLoader")
                        val tc = target.activeCount()
                        val threads = arrayOfNulls<Thread>(tc)
                        target.enumerate(threads)
                        var found: Thread? = null
                        for (t in threads) {
                            if ("GmsDynamite" == t!!.name) { found = t; break }
                        }
                        thread = found
                        if (found == null) {
                            val created = LoaderThread(target)
                            thread = created
                            // The new thread starts with a null context class loader, so the read
                            // below yields null unless it is later set, and each later call then
                            // repeats only that read.
                            created.setContextClassLoader(null)
                            created.start()
                        }
                    } catch (e: SecurityException) {
                        Log.w("DynamiteLoaderV2CL",
                            "Failed to enumerate thread/threadgroup ${e.message}")
                    }
                }
            }
            // A missing thread group or a SecurityException leaves thread null, so nothing is
            // cached and the next call searches again.
            loaderThread = thread
            if (thread == null) return null
        }
        synchronized(loaderThread!!) {
            try { cachedClassLoader = loaderThread?.contextClassLoader }
            catch (e: SecurityException) {
                Log.w("DynamiteLoaderV2CL", "Failed to get thread context classloader ${e.message}")
            }
        }
    }
    return cachedClassLoader
}

fun threadContextSize(context: CoroutineContext): Any =
    context.fold<Any?>(0, FoldOperations.countElements)!!

fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    var state = oldState
    // A null state means no earlier result, so the element count is computed first. For example, a
    // count of 0 returns NO_THREAD_ELEMENTS, an Int such as 2 seeds an h0_2 folded with
    // updateElements and that fold's result is returned, and any other state is taken as the
    // single ThreadContextElement itself.
    if (state == null) state = threadContextSize(context)
    return when{
        state == 0 -> NO_THREAD_ELEMENTS
        state is Int -> context.fold(h0_2(context, state), FoldOperations.updateElements)
        else -> {
            val tc = state as ThreadContextElement<Any?>
            tc.updateThreadContext(context)
        }
    }
}

fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    if (oldState === NO_THREAD_ELEMENTS) return
    if (oldState is h0_2) {
        val contexts = oldState.c
        // Walks c from the last index to the first, restoring each entry with the b entry at the
        // same index.
        for (i in contexts.lastIndex downTo 0) {
            contexts[i]!!.restoreThreadContext(context, oldState.b[i])
        }
        return
    }
    // Otherwise a single element was updated; findElement locates it in the context again, and
    // oldState is the value its update returned.
    val tc = context.fold<Any?>(
        null,
        FoldOperations.findElement
    ) as ThreadContextElement<Any?>
    tc.restoreThreadContext(context, oldState)
}
