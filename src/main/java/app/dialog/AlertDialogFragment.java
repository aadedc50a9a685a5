package app.dialog;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import ixvelio.app.valvotec.R;

/**
 * Alert with an optional icon and title, a message, a positive and an optional negative button.
 * Each button closes the dialog, then runs its action (ButtonClickListener). A gravity of 0 centres
 * the dialog; 80 (Gravity.BOTTOM) pins it to the bottom edge.
 */
public final class AlertDialogFragment extends androidx.fragment.app.o_2 {
    /** Read by ButtonClickListener only to load this class. */
    public static final int Companion = 0;
    public String title = "";
    public CharSequence message = "";
    public TierSelectionCallback positiveAction;
    /** Null, or an action with an empty label, hides the negative button. */
    public TierSelectionCallback negativeAction;
    /** A third button's action; no layout shows one, so it is only kept. */
    public TierSelectionCallback neutralAction;
    public Integer iconRes;
    public int gravity;
    /** Runs whenever the dialog goes away, whatever closed it. */
    public sh.a_2 dismissAction;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_alert, container, false);
        ImageView icon = view.findViewById(R.id.ivAlertIcon);
        // Without iconRes, the icon keeps the visibility the layout gives it.
        if (iconRes != null) {
            icon.setImageResource(iconRes);
            icon.setVisibility(View.VISIBLE);
        }
        TextView titleView = view.findViewById(R.id.tvAlertTitle);
        titleView.setText(title);
        // A null or empty title hides the title view.
        titleView.setVisibility(title == null || title.isEmpty() ? View.GONE : View.VISIBLE);
        ((TextView) view.findViewById(R.id.tvAlertMessage)).setText(message);
        bindButton(view.findViewById(R.id.tvAlertPositive), positiveAction, 0);
        // Mode 0 is used for the positive button and 1 for the negative.
        bindButton(view.findViewById(R.id.tvAlertNegative), negativeAction, 1);
        return view;
    }

    private void bindButton(TextView button, TierSelectionCallback action, int mode) {
        String label = action != null ? action.getLabel() : null;
        // This applies to the positive button too: without a label it is hidden.
        if (label == null || label.isEmpty()) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setText(label);
        // The listener is given the fragment and the mode, not the action itself.
        button.setOnClickListener(new ButtonClickListener(this, mode));
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog is null when the fragment is shown as an embedded view rather than as a
        // dialog.
        if (getDialog() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        if (window != null) {
            // The window is made transparent, so only the layout's own background shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
            // The dialog takes the full width, and its height follows the content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (gravity != 0) {
                window.setGravity(gravity);
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissAction != null) {
            // This runs after super, so the dialog has already been dismissed when the action
            // runs.
            dismissAction.invoke();
        }
    }
}
