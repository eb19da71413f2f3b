package quote

/** Whether a today-quote background request is on its way; cleared when its answer arrives. */
object QuoteRequestState {
    @Volatile
    @JvmField
    var isRequesting: Boolean = false
}
