package graph

/** The edges of a graph walk: the nodes reachable in one step from the current node. */
interface Neighbors<N> {
    fun getNeighbors(current: N): Iterable<N>
}
