package app.valvotec.runtime;

import androidx.compose.runtime.MutableState;

/** Focus helpers of focusable UI. */
public final class FocusableSupport {
    private FocusableSupport() {
    }

    /** Whether the focus state holds true. */
    public static boolean isFocused(MutableState focusState) {
        // A null or non-Boolean value counts as not focused.
        return Boolean.TRUE.equals(focusState.getValue());
    }
}
