package composition;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A composition's record of what must be composed again: the scopes invalidated (each with the
 * instance that changed, or null) and the state objects modified since the last recomposition.
 */
public class CompositionImpl implements ControlledComposition {
    public final Map<RecomposeScopeImpl, Object> invalidations = new LinkedHashMap<>();
    public final List<Object> modifiedValues = new ArrayList<>();

    /** Marks the scope to be composed again; instance is what changed in it, null for any change. */
    public synchronized void invalidate(RecomposeScopeImpl scope, Object instance) {
        invalidations.put(scope, instance);
    }

    /** Records a state object modified outside composition. */
    public synchronized void recordModification(Object value) {
        modifiedValues.add(value);
    }
}
