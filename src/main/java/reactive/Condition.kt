package reactive

/** A condition that can be asked whether it holds (ByteReader kind 12 passes while it does not). */
interface Condition {
    fun a(): Boolean
}
