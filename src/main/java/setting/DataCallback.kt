package setting

/** The reply to a settings request: a result code (0 is success) and the values the watch returned. */
interface DataCallback {
    fun onSettingResult(code: Int, resultMap: HashMap<*, *>?)
}
