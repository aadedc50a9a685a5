/*
 * Wraps an AsyncFontListLoader as a FontState. Its value comes from the loader, and it counts as
 * loaded once the loader reports it is cacheable, which is what allows FontLoader to cache it.
 */
package app.font;

import androidx.compose.ui.text.font.AsyncFontListLoader;
import runtime.StateValue;

public final class FontStateAdapter implements FontState, StateValue {
    public final AsyncFontListLoader state;
    public FontStateAdapter(AsyncFontListLoader state) {
        this.state = state;
    }

    @Override
    public final boolean isLoaded() {
        return this.state.getCacheable$ui_text_release();
    }

    @Override
    public final Object getValue() {
        return this.state.getValue();
    }
}
