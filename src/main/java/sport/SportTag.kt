package sport

/** The scene an FC workout was recorded in: when (epoch ms) and the scene's code text. */
class SportTag(
    @JvmField val time: Long,
    @JvmField val location: String
) {
    override fun toString(): String = "$time,$location"
}
