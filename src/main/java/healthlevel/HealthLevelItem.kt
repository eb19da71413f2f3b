package healthlevel

/**
 * One row of the today page's health cards: the measure's name, its latest level ("-" when there
 * is none) and its unit; levelRes, when set, is the colour of the level text.
 */
data class HealthLevelItem(
    val type: String,
    val level: Any,
    val unit: String?,
    val levelRes: String? = null,
)
