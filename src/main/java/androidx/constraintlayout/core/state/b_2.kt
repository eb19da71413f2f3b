package androidx.constraintlayout.core.state

/** The shared multi-mode callback under the name its Kotlin callers use (see [MultiModeCallback]). */
typealias b_2 = MultiModeCallback
