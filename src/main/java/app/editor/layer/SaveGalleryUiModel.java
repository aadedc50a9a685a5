/*
 * An immutable value for the save-to-gallery state: the last save result, which may be null, and
 * whether the save popup should be shown. Equality and hashing use both fields, so two models with
 * equal fields count as the same value.
 */
package app.editor.layer;

import android.os.Parcelable;

import checks.NullChecks;

import ixvelio.app.valvotec.data.SaveImageResult;

public final class SaveGalleryUiModel {
    public final SaveImageResult saveImageResult;
    public final boolean shouldShowSaveImagePopup;

    static {
        Parcelable.Creator<SaveImageResult> creator = SaveImageResult.CREATOR;
    }

    public SaveGalleryUiModel(SaveImageResult saveImageResult, boolean shouldShowSaveImagePopup) {
        this.saveImageResult = saveImageResult;
        this.shouldShowSaveImagePopup = shouldShowSaveImagePopup;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SaveGalleryUiModel)) {
            return false;
        }
        SaveGalleryUiModel saveGalleryUiModel = (SaveGalleryUiModel) obj;
        // areEqual treats two null results as equal.
        if (!NullChecks.areEqual(this.saveImageResult, saveGalleryUiModel.saveImageResult)) {
            return false;
        }
        return this.shouldShowSaveImagePopup == saveGalleryUiModel.shouldShowSaveImagePopup;
    }

    @Override
    public final int hashCode() {
        SaveImageResult saveImageResult = this.saveImageResult;
        // For example, a null result with the flag true hashes to 0 * 31 + 1 = 1.
        return ((saveImageResult == null ? 0 : saveImageResult.hashCode()) * 31) + (this.shouldShowSaveImagePopup ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "SaveGalleryUiModel(saveImageResult=" + this.saveImageResult + ", shouldShowSaveImagePopup=" + this.shouldShowSaveImagePopup + ")";
    }
}
