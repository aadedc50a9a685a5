package collections

/** Collection helpers. */
object CollectionOps {
    /** A new list: the collection's elements, then the given ones (kotlin's collection + elements). */
    @JvmStatic
    fun concat(elements: Iterable<*>, collection: Collection<*>): List<Any?> = collection + elements
}
