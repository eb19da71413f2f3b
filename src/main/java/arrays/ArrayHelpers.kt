package arrays

import java.util.SortedSet

/** Array helpers for the sorted-collection builders. */
object ArrayHelpers {
    /** The elements of a collection as a fresh array, in iteration order. */
    @JvmStatic
    fun toArray(elements: Collection<*>): Array<Any?> = elements.toTypedArray()

    /** Throws NullPointerException naming the first null among the first count elements. */
    @JvmStatic
    fun checkElementsNotNull(count: Int, elements: Array<Any?>): Array<Any?> {
        for (i in 0 until count) {
            if (elements[i] == null) {
                throw NullPointerException("at index $i")
            }
        }
        return elements
    }

    /**
     * True when elements is a sorted set ordered by comparator (a set in natural order matches a
     * natural-order comparator), so its order can be kept without sorting again.
     */
    @JvmStatic
    fun hasSameComparator(elements: Iterable<*>, comparator: Comparator<*>): Boolean {
        if (elements !is SortedSet<*>) {
            return false
        }
        val own = elements.comparator()
        if (own == null) {
            return comparator == naturalOrder<String>() || comparator == java.util.Comparator.naturalOrder<String>()
        }
        return own == comparator
    }
}
