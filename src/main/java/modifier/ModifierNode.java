package modifier;

/** A node of a UI element's modifier chain. */
public interface ModifierNode {
}
