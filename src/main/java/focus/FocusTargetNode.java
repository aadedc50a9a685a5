package focus;

/** A UI node that can take focus. */
public interface FocusTargetNode {
    /** The node's focus properties (whether it can focus, where focus moves next). */
    Object fetchFocusProperties();
}
