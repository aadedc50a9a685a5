/*
 * Immutable screen state for the editor: the current bitmap and the mask bitmap, their file paths,
 * the crop rectangle, the brush mode, a save result with its popup flag, and a result URI. Updates
 * go through copy, whose bit mask says which fields to keep from the old model. Equality and hash
 * cover all nine fields.
 */
package app.removebg;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;

import checks.NullChecks;
import ixvelio.app.valvotec.data.SaveImageResult;

public final class MainEditorUiModel {
    public final Rect cropRect;
    public final Bitmap editingBitmap;
    public final String editingBitmapPath;
    public final Bitmap maskBitmap;
    public final String maskBitmapPath;
    /**
     * The only field required to be non-null; both the constructor and copy check it.
     */
    public final BrushMode brushMode;
    /**
     * copy has no argument for this field or the popup flag, so they reset to null and false
     * unless mask bits 64 and 128 are set.
     */
    public final SaveImageResult saveImageResult;
    public final boolean shouldShowSaveImagePopup;
    public final Uri rmbgUri;

    public MainEditorUiModel(Bitmap editingBitmap, Bitmap maskBitmap, Rect cropRect, String editingBitmapPath, String maskBitmapPath, BrushMode brushMode, SaveImageResult saveImageResult, boolean shouldShowSaveImagePopup, Uri rmbgUri) {
        NullChecks.checkNotNullParameter(brushMode, "brushMode");
        this.editingBitmap = editingBitmap;
        this.maskBitmap = maskBitmap;
        this.cropRect = cropRect;
        this.editingBitmapPath = editingBitmapPath;
        this.maskBitmapPath = maskBitmapPath;
        this.brushMode = brushMode;
        this.saveImageResult = saveImageResult;
        this.shouldShowSaveImagePopup = shouldShowSaveImagePopup;
        this.rmbgUri = rmbgUri;
    }

    // Bits set in mask keep the source's value; the save result and popup flag are reset unless kept.
    public static MainEditorUiModel copy(MainEditorUiModel mainEditorUiModel, Bitmap editingBitmap, Bitmap maskBitmap, Rect cropRect, String editingBitmapPath, String maskBitmapPath, BrushMode brushMode, Uri rmbgUri, int mask) {
        // Bits: 1 editing bitmap, 2 mask bitmap, 4 crop rect, 8 editing path, 16 mask path, 32
        // brush mode, 64 save result, 128 popup flag, 256 URI. Example: mask 7 keeps both bitmaps
        // and the crop rect, takes the paths, mode and URI from the arguments, clears the save
        // result and sets the popup flag false.
        Bitmap newEditingBitmap = (mask & 1) != 0 ? mainEditorUiModel.editingBitmap : editingBitmap;
        Bitmap newMaskBitmap = (mask & 2) != 0 ? mainEditorUiModel.maskBitmap : maskBitmap;
        Rect newCropRect = (mask & 4) != 0 ? mainEditorUiModel.cropRect : cropRect;
        String newEditingBitmapPath = (mask & 8) != 0 ? mainEditorUiModel.editingBitmapPath : editingBitmapPath;
        String newMaskBitmapPath = (mask & 16) != 0 ? mainEditorUiModel.maskBitmapPath : maskBitmapPath;
        BrushMode newBrushMode = (mask & 32) != 0 ? mainEditorUiModel.brushMode : brushMode;
        SaveImageResult saveImageResult = (mask & 64) != 0 ? mainEditorUiModel.saveImageResult : null;
        boolean shouldShowSaveImagePopup = (mask & 128) != 0 ? mainEditorUiModel.shouldShowSaveImagePopup : false;
        Uri newRmbgUri = (mask & 256) != 0 ? mainEditorUiModel.rmbgUri : rmbgUri;
        // The source is read above only when a mask bit is set, so this throws
        // NullPointerException for a null source even when mask is 0.
        mainEditorUiModel.getClass();
        // newBrushMode is null when bit 32 is clear and the argument is null; the check fails here
        // with the parameter's name.
        NullChecks.checkNotNullParameter(newBrushMode, "brushMode");
        return new MainEditorUiModel(newEditingBitmap, newMaskBitmap, newCropRect, newEditingBitmapPath, newMaskBitmapPath, newBrushMode, saveImageResult, shouldShowSaveImagePopup, newRmbgUri);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MainEditorUiModel)) {
            return false;
        }
        MainEditorUiModel mainEditorUiModel = (MainEditorUiModel) obj;
        if (!NullChecks.areEqual(this.editingBitmap, mainEditorUiModel.editingBitmap)) {
            return false;
        }
        if (!NullChecks.areEqual(this.maskBitmap, mainEditorUiModel.maskBitmap)) {
            return false;
        }
        if (!NullChecks.areEqual(this.cropRect, mainEditorUiModel.cropRect)) {
            return false;
        }
        if (!NullChecks.areEqual(this.editingBitmapPath, mainEditorUiModel.editingBitmapPath)) {
            return false;
        }
        if (!NullChecks.areEqual(this.maskBitmapPath, mainEditorUiModel.maskBitmapPath)) {
            return false;
        }
        // Brush modes are compared by reference.
        if (this.brushMode != mainEditorUiModel.brushMode) {
            return false;
        }
        if (!NullChecks.areEqual(this.saveImageResult, mainEditorUiModel.saveImageResult)) {
            return false;
        }
        if (this.shouldShowSaveImagePopup != mainEditorUiModel.shouldShowSaveImagePopup) {
            return false;
        }
        if (!NullChecks.areEqual(this.rmbgUri, mainEditorUiModel.rmbgUri)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Bitmap bitmap = this.editingBitmap;
        // A 31-multiplier chain in field order, where null adds 0 and the boolean adds 1 or 0.
        // Bitmap uses its identity hash, so two models whose bitmaps have identical pixels but are
        // different objects are unequal.
        int result = (bitmap == null ? 0 : bitmap.hashCode()) * 31;
        Bitmap bitmap2 = this.maskBitmap;
        result = (result + (bitmap2 == null ? 0 : bitmap2.hashCode())) * 31;
        Rect rect = this.cropRect;
        result = (result + (rect == null ? 0 : rect.hashCode())) * 31;
        String editingPath = this.editingBitmapPath;
        result = (result + (editingPath == null ? 0 : editingPath.hashCode())) * 31;
        String maskPath = this.maskBitmapPath;
        result = (result + (maskPath == null ? 0 : maskPath.hashCode())) * 31;
        result = (result + this.brushMode.hashCode()) * 31;
        SaveImageResult saveImageResult = this.saveImageResult;
        result = (result + (saveImageResult == null ? 0 : saveImageResult.hashCode())) * 31;
        result = (result + (this.shouldShowSaveImagePopup ? 1 : 0)) * 31;
        Uri uri = this.rmbgUri;
        return result + (uri != null ? uri.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "MainEditorUiModel(editingBitmap=" + this.editingBitmap + ", maskBitmap=" + this.maskBitmap + ", cropRect=" + this.cropRect + ", editingBitmapPath=" + this.editingBitmapPath + ", maskBitmapPath=" + this.maskBitmapPath + ", brushMode=" + this.brushMode + ", saveImageResult=" + this.saveImageResult + ", shouldShowSaveImagePopup=" + this.shouldShowSaveImagePopup + ", rmbgUri=" + this.rmbgUri + ")";
    }
}
