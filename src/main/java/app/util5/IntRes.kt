package app.util5

/**
 * Tells a HarmonyOS phone apart from plain Android, for the OS name and version sent with the
 * user's parameters.
 */
object IntRes {
    /** Read by the manual-detection screen when it resumes; nothing in the app sets another value. */
    @JvmField
    var value: Int = 0

    /** True when the Huawei BuildEx class reports the "harmony" OS brand. */
    @JvmStatic
    fun isHarmonyOs(): Boolean = try {
        val buildEx = Class.forName("com.huawei.system.BuildEx")
        "harmony" == buildEx.getMethod("getOsBrand").invoke(buildEx)
    } catch (e: Throwable) {
        false
    }

    /** The HarmonyOS version from the system property, or "" when it can't be read. */
    @JvmStatic
    fun getHarmonyVersion(): String = try {
        val properties = Class.forName("android.os.SystemProperties")
        properties.getMethod("get", String::class.java).invoke(properties, "hw_sc.build.platform.version") as String
    } catch (e: Throwable) {
        ""
    }
}
