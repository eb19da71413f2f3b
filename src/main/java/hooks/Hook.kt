package hooks

/** A logging hook: receives each line with its Log priority and tag. */
interface Hook {
    fun log(priority: Int, tag: String, message: String)
}
