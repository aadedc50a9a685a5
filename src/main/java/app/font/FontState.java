/*
 * A state value that also reports whether it is loaded; FontLoader caches only loaded states.
 */
package app.font;

import runtime.StateValue;

public interface FontState extends StateValue {
    boolean isLoaded();
}
