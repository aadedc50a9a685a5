package material;

import androidx.compose.runtime.RecomposeScope;

import java.util.ArrayList;

/** Items kept in order, the current one, and the scope composed again when they change. */
public final class ItemRegistry {
    public Object current;
    /**
     * Final, so the list is changed in place and never replaced.
     */
    public final ArrayList<Object> items = new ArrayList<>();
    public RecomposeScope scope;
}
