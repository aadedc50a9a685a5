/*
 * Value object for one brush stroke in the background-removal editor, holding its mode, the shapes
 * it drew and its size. Equality and hash cover all three fields, so strokes can be compared when
 * they sit in the undo and redo stacks.
 */
package app.removebg;

import java.util.ArrayList;
import java.util.List;

import checks.NullChecks;

public final class BrushAction {
    public final BrushMode brushMode;
    /**
     * Holds the caller's list itself, so adding to that list later changes this action's equality
     * and hash.
     */
    public final List paths;
    public final float brushSize;

    public BrushAction(BrushMode brushMode, ArrayList paths, float brushSize) {
        NullChecks.checkNotNullParameter(brushMode, "brushMode");
        this.brushMode = brushMode;
        this.paths = paths;
        this.brushSize = brushSize;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrushAction)) {
            return false;
        }
        BrushAction brushAction = (BrushAction) obj;
        if (this.brushMode != brushAction.brushMode) {
            return false;
        }
        if (!NullChecks.areEqual(this.paths, brushAction.paths)) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, which
        // matches Float.hashCode.
        if (Float.compare(this.brushSize, brushAction.brushSize) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Requires paths to be non-null; this is a 31-multiplier chain over mode, then paths, then
        // size.
        return Float.hashCode(this.brushSize) + ((this.paths.hashCode() + (this.brushMode.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "BrushAction(brushMode=" + this.brushMode + ", paths=" + this.paths + ", brushSize=" + this.brushSize + ")";
    }
}
