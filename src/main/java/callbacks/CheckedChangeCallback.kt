package callbacks

/**
 * The shared switch/callback object under the name some of its Kotlin callers use (see
 * [app.callback2.DispatchCallback]; e.g. kind 12 stores the in-app message switch).
 */
typealias CheckedChangeCallback = app.callback2.DispatchCallback
