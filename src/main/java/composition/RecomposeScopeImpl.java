package composition;

/** A recompose scope and the composition it belongs to (null once that is gone). */
public class RecomposeScopeImpl implements RecomposeScope {
    public CompositionImpl owner;

    public RecomposeScopeImpl(CompositionImpl owner) {
        this.owner = owner;
    }
}
