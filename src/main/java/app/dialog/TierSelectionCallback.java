/*
 * Contract for reacting to a dialog choice and supplying a label.
 */
package app.dialog;

import android.app.Dialog;

public interface TierSelectionCallback {
    public void onSelected(Dialog dialog);

    public String getLabel();
}
