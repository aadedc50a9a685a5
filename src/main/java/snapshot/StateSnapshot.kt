package snapshot

/** A consistent view of state objects at one point; changes made in it are applied together. */
interface StateSnapshot
