package h4;

/**
 * A saved-state registry owner (androidx.savedstate's SavedStateRegistryOwner) under its shrunk
 * name, as a view's tag holds it.
 */
public interface e_2 extends androidx.savedstate.SavedStateRegistryOwner {
}
