package outcome

/**
 * One step of Java type enhancement (ByteReader.enhanceType): the enhanced type, or null when
 * nothing changed, and how many qualifier slots the type's subtree took.
 */
class EnhancementResult<T>(@JvmField val type: T?, @JvmField val count: Int)
