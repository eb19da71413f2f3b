package store

/** A key-value store kept in insertion order; ByteReader kind 11 starts with an empty one. */
class Store {
    private val entries = LinkedHashMap<String, Any?>()

    fun put(key: String, value: Any?) {
        entries[key] = value
    }

    fun get(key: String): Any? = entries[key]

    fun contains(key: String): Boolean = entries.containsKey(key)

    fun remove(key: String): Any? = entries.remove(key)

    fun clear() = entries.clear()

    fun size(): Int = entries.size

    override fun toString(): String = entries.toString()
}
