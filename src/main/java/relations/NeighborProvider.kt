package relations

/** The neighbours of a node for a graph walk: here the supertypes to visit from a class. */
interface NeighborProvider {
    fun collectSupertypes(clazz: Any?): Iterable<Any?>
}
