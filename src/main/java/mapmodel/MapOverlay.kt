package mapmodel

/**
 * What the GPS sport screen draws over its map (the track line and the markers), kept together so
 * that they can be cleared at once.
 */
class MapOverlay {
    val items: MutableList<Any> = ArrayList()

    fun add(item: Any) {
        items.add(item)
    }

    fun clear() {
        items.clear()
    }
}
