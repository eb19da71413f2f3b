package flag

/** A mutable boolean that ByteReader kind 14 holds; it starts at the value it was given. */
class BooleanFlag(@JvmField var value: Boolean) {
    fun get(): Boolean = value

    fun set(newValue: Boolean) {
        value = newValue
    }

    /** Sets the flag and returns what it held before. */
    fun getAndSet(newValue: Boolean): Boolean {
        val old = value
        value = newValue
        return old
    }

    override fun toString(): String = value.toString()
}
