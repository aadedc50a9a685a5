package recomposition

/** A running recomposer as the registry lists it. */
interface RecomposerInfo
