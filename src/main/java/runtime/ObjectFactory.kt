package runtime

/** Makes instances of a class; createDefaultFactory picks the implementation. */
interface ObjectFactory {
    fun <T> newInstance(type: Class<T>): T
}

/**
 * Builds instances through the class's no-argument constructor. [instance] holds the first factory
 * made, so later callers can tell whether one already exists.
 */
class DefaultObjectFactory : ObjectFactory {
    init {
        if (instance == null) {
            instance = this
        }
    }

    override fun <T> newInstance(type: Class<T>): T {
        val constructor = type.getDeclaredConstructor()
        constructor.isAccessible = true
        return constructor.newInstance()
    }

    companion object {
        @JvmField
        @Volatile
        var instance: DefaultObjectFactory? = null
    }
}

/**
 * Like [DefaultObjectFactory] for plain classes, but makes arrays of [size] elements when asked for
 * an array type.
 */
class SizedObjectFactory(val size: Int) : ObjectFactory {
    @Suppress("UNCHECKED_CAST")
    override fun <T> newInstance(type: Class<T>): T {
        if (type.isArray) {
            return java.lang.reflect.Array.newInstance(type.componentType!!, size) as T
        }
        val constructor = type.getDeclaredConstructor()
        constructor.isAccessible = true
        return constructor.newInstance()
    }
}
