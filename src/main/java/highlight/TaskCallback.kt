package highlight

/** Told when a guide's highlight has been shown. */
fun interface TaskCallback {
    fun isShow()
}
