package enums

/** The 1-based ordinals of an enum with [count] constants (1, 2, ... count), as the date formatters number them. */
object EnumOrdinals {
    @JvmStatic
    fun values(count: Int): IntArray = IntArray(count) { it + 1 }
}
