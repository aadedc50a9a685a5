/*
 * Groups the views of the free or pro download sheet: the close icon, the free badge, the sale
 * label and the two tier containers vFree and vPro.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of download_image_selection_dialog (the free or pro tier sheet). */
public final class DownloadImageSelectionDialogBinding {
    public final ConstraintLayout root;
    /** id ic_close. */
    public final ImageView icClose;
    public final View tvFreeBadge;
    public final TextView tvSale;
    public final ConstraintLayout vFree;
    public final ConstraintLayout vPro;

    /**
     * The constructor only stores each view as passed. tvFreeBadge is typed as a plain View, so
     * callers needing text methods must cast it themselves.
     */
    public DownloadImageSelectionDialogBinding(ConstraintLayout root, ImageView icClose, View tvFreeBadge, TextView tvSale, ConstraintLayout vFree, ConstraintLayout vPro) {
        this.root = root;
        this.icClose = icClose;
        this.tvFreeBadge = tvFreeBadge;
        this.tvSale = tvSale;
        this.vFree = vFree;
        this.vPro = vPro;
    }
}
