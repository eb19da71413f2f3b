package sdk

/**
 * The process-wide holder of the watch a vendor SDK is linked to (ManagerFactory index 19): the
 * address and name set when a link opens, cleared when it closes. Nothing in the tree names the
 * SDK it belongs to; this is the plainest holder its getInstance() use implies.
 */
class DeviceHolder private constructor() {
    @Volatile
    var address: String = ""

    @Volatile
    var name: String = ""

    val hasDevice: Boolean
        get() = address.isNotEmpty()

    fun set(address: String, name: String) {
        this.address = address
        this.name = name
    }

    fun clear() = set("", "")

    companion object {
        private val holder: DeviceHolder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DeviceHolder() }

        @JvmStatic
        fun getInstance(): DeviceHolder = holder
    }
}
