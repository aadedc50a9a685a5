package orderedset

import hashmap.HashTrieMap
import markers.Markers
import persistentset.ImmutableSet

/**
 * A persistent set that keeps insertion order: each element maps to the Links to its neighbours,
 * from firstElement to lastElement (Markers.END_OF_CHAIN when empty).
 */
class OrderedSet(val firstElement: Any?, val lastElement: Any?, val hashMap: HashTrieMap) : ImmutableSet {
    companion object {
        /**
         * Both ends are END_OF_CHAIN, marking that no element exists, and the map is empty.
         */
        @JvmField
        val EMPTY = OrderedSet(Markers.END_OF_CHAIN, Markers.END_OF_CHAIN, HashTrieMap.EMPTY)
    }
}

/** The neighbours of one element of an OrderedSet. */
class Links(val previous: Any?, val next: Any?)
