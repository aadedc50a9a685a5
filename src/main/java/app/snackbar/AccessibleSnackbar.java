/*
 * A concrete TransientBar that passes its context, parent group and two content layouts to the
 * superclass, then looks up the system accessibility service.
 */
package app.snackbar;

import android.content.Context;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.R;

public final class AccessibleSnackbar extends TransientBar {
	/**
	 * Two theme attribute ids: the Material snackbar button style and the app's own text view
	 * style.
	 */
	public static final int[] STYLE_ATTRS = new int[]{R.attr.snackbarButtonStyle, ixvelio.app.valvotec.R.attr.snackbarTextViewStyle};
	/**
	 * Not set in the constructor, so it starts false.
	 */
	public boolean accessibilityEnabled;
	public final AccessibilityManager accessibilityManager;

	public AccessibleSnackbar(
			Context context,
			ViewGroup viewGroup,
			SnackbarContentLayout contentLayout,
			SnackbarContentLayout contentLayout2) {
		super(context, viewGroup, contentLayout, contentLayout2);
		// The parent group's context is used here, not the context argument.
		this.accessibilityManager =
				(AccessibilityManager) viewGroup.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
	}
}
