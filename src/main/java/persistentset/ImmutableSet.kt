package persistentset

/** A set that never changes; changes give a new set. */
interface ImmutableSet
