/*
 * Immutable snapshot of an editing session: the undo and redo stacks, the paths of the bitmap and
 * mask, and the crop rectangle. EditorViewModel.buildParams creates it. Equality and hash cover
 * all five fields, and Stack compares as a list, so two snapshots match only when their stacks
 * hold equal actions in the same order.
 */
package app.removebg;

import android.graphics.Rect;

import java.util.Stack;

import checks.NullChecks;
import images.HashUtils;

public final class EditorParams {
    public final String editingBitmapPath;
    public final Rect cropRect;
    public final String maskBitmapPath;
    /**
     * Kept by reference; pushing to or popping from these stacks later changes this snapshot's
     * equality and hash.
     */
    public final Stack<BrushAction> redoStack;
    public final Stack<BrushAction> undoStack;

    public EditorParams(Stack<BrushAction> undoStack, Stack<BrushAction> redoStack, String editingBitmapPath, String maskBitmapPath, Rect cropRect) {
        this.undoStack = undoStack;
        this.redoStack = redoStack;
        this.editingBitmapPath = editingBitmapPath;
        this.maskBitmapPath = maskBitmapPath;
        this.cropRect = cropRect;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditorParams)) {
            return false;
        }
        EditorParams editorParams = (EditorParams) obj;
        if (!NullChecks.areEqual(this.undoStack, editorParams.undoStack)) {
            return false;
        }
        if (!NullChecks.areEqual(this.redoStack, editorParams.redoStack)) {
            return false;
        }
        if (!NullChecks.areEqual(this.editingBitmapPath, editorParams.editingBitmapPath)) {
            return false;
        }
        if (!NullChecks.areEqual(this.maskBitmapPath, editorParams.maskBitmapPath)) {
            return false;
        }
        if (!NullChecks.areEqual(this.cropRect, editorParams.cropRect)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds undo, redo, editing path and mask path with multiplier 31, then adds the crop
        // rect's hash. A null cropRect adds 0, but a null stack would throw here; buildParams
        // substitutes empty stacks for that reason.
        int result = HashUtils.hashString(this.maskBitmapPath, HashUtils.hashString(this.editingBitmapPath, (this.redoStack.hashCode() + (this.undoStack.hashCode() * 31)) * 31, 31), 31);
        return result + (this.cropRect == null ? 0 : this.cropRect.hashCode());
    }

    @Override
    public final String toString() {
        return "Params(undoBrushActionStack=" + this.undoStack + ", redoBrushActionStack=" + this.redoStack + ", editingBitmapPath=" + this.editingBitmapPath + ", maskBitmapPath=" + this.maskBitmapPath + ", cropRect=" + this.cropRect + ")";
    }
}
