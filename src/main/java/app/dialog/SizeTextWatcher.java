/*
 * Text watcher that rechecks the custom-size dialog's apply view on each edit. Only onTextChanged
 * acts. type is stored, but both branches call the same static updateApplyButton.
 */
package app.dialog;

import android.text.TextWatcher;

public final class SizeTextWatcher implements TextWatcher {
    public final int type;

    /**
     * The fragment whose binding updateApplyButton reads on each change.
     */
    public final CustomSizeDialogFragment owner;

    public SizeTextWatcher(CustomSizeDialogFragment customSizeDialogFragment, int i) {
        this.type = i;
        this.owner = customSizeDialogFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(android.text.Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(java.lang.CharSequence charSequence, int start, int count, int after) {
    }

    /**
     * Runs for every change to the watched field, including deletions. The new text and offsets
     * are ignored, and both fields are re-read from the binding.
     */
    @Override // android.text.TextWatcher
    public final void onTextChanged(java.lang.CharSequence charSequence, int start, int before, int count) {
        int type = this.type;
        CustomSizeDialogFragment customSizeDialogFragment = this.owner;
        switch (type) {
            case 0:
                CustomSizeDialogFragment.updateApplyButton(customSizeDialogFragment);
                break;
            default:
                CustomSizeDialogFragment.updateApplyButton(customSizeDialogFragment);
                break;
        }
    }
}
