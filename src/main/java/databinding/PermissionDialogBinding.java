package databinding;

import android.view.View;

/**
 * View binding shared by two layouts of a root and four children (shrunk into one class):
 * dialog_permission (imgPermission, tvPermission, vCancel, vGoSetting) and snack_message_view
 * (icon, message, primaryAction, cardRoot); each child is under both names.
 */
public final class PermissionDialogBinding {
    public final View root;
    public final View imgPermission;
    public final View tvPermission;
    public final View vCancel;
    public final View vGoSetting;
    public final View icon;
    public final View message;
    public final View primaryAction;
    public final View cardRoot;

    /**
     * No kind is kept, so both name sets are filled for either layout. For example, cardRoot and
     * vGoSetting are the same object (view4), and the names do not show which layout was bound.
     */
    public PermissionDialogBinding(View root, View view1, View view2, View view3, View view4) {
        this.root = root;
        this.imgPermission = view1;
        this.tvPermission = view2;
        this.vCancel = view3;
        this.vGoSetting = view4;
        this.icon = view1;
        this.message = view2;
        this.primaryAction = view3;
        this.cardRoot = view4;
    }
}
