package androidx.work.multiprocess

/** The shared callback object under the name its Kotlin callers use (see [TaggedDispatcher]). */
typealias a_2 = TaggedDispatcher
