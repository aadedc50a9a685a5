package hashmap

/**
 * A persistent map: every change gives a new map and leaves this one as it was.
 */
class HashTrieMap(val node: TrieNode, val size: Int) {
    fun get(key: Any?): Any? = node.entries[key]

    fun put(key: Any?, value: Any?): HashTrieMap {
        // Checked on the old map, so replacing an existing key leaves size unchanged.
        val grows = !node.entries.containsKey(key)
        // Every put copies all entries, so its cost grows with size.
        return HashTrieMap(TrieNode(node.entries + (key to value)), if (grows) size + 1 else size)
    }

    companion object {
        @JvmField
        val EMPTY = HashTrieMap(TrieNode(emptyMap()), 0)
    }
}

/** The entries of a HashTrieMap. */
class TrieNode(val entries: Map<Any?, Any?>) {
    /**
     * This node without the key: the same node when the key is not in it, null when nothing is
     * left.
     */
    fun remove(hash: Int, shift: Int, key: Any?): TrieNode? {
        if (!entries.containsKey(key)) return this
        val rest = entries - key
        // Null instead of an empty node, so callers must handle a null result.
        return if (rest.isEmpty()) null else TrieNode(rest)
    }
}
