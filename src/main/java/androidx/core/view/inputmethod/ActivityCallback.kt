package androidx.core.view.inputmethod

/** The map screens' location-task callbacks under the name the manual planning screen uses (see [a_2]). */
typealias ActivityCallback = a_2
