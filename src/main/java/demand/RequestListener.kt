package demand

/** Takes a subscriber's request for [value] more items (a reactive producer's demand). */
interface RequestListener {
    fun request(value: Long)
}
