package direction

/** Told the current direction when a [app.storage.DirectionNotifier] notifies it. */
fun interface DirectionClickListener {
    fun onDirection(direction: Int)
}
