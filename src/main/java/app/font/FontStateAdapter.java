package app.font;

import runtime.StateValue;

/**
 * Wraps an async load; it counts as loaded only when that load is marked cacheable.
 */
public final class FontStateAdapter implements FontState, StateValue {
    public final AsyncFontLoad state;
    public FontStateAdapter(AsyncFontLoad state) {
        this.state = state;
    }

    @Override
    public final boolean isLoaded() {
        return this.state.cacheable;
    }

    @Override
    public final Object getValue() {
        return this.state.getValue();
    }
}
