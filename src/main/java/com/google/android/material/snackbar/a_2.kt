package com.google.android.material.snackbar

/** The shared click listener under the name its Kotlin callers use (see [MultiActionClickListener]). */
typealias a_2 = MultiActionClickListener
