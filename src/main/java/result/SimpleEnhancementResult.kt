package result

/**
 * The enhancement of one inflexible type (ByteReader.enhanceSimpleType): the enhanced type or null
 * when nothing changed, the qualifier slots its subtree took, and [flag] when the nullability came
 * from a qualifier for warnings only (the caller then wraps the type as an enhancement).
 */
class SimpleEnhancementResult<T>(@JvmField val type: T?, @JvmField val count: Int, @JvmField val flag: Boolean)
