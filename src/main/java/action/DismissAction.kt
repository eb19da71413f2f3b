package action

/**
 * How a guide's highlight closes: [mode] 0 closes it when its tip is tapped, any other value only
 * through dismiss().
 */
class DismissAction(@JvmField val mode: Int) {
    val dismissOnTap: Boolean
        get() = mode == 0
}
