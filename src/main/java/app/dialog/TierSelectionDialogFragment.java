/*
 * Bottom sheet offering two tier options, a close icon and a sale badge. onCreateView inflates the
 * layout and stores the binding, and onViewCreated and the SaleBadgeBinder coroutine then read it,
 * so view creation must finish before either runs. onViewCreated attaches tier click listeners to
 * the vFree and vPro containers and logs a launch event tagged with the service mode from the
 * arguments. It then starts the badge coroutine in the fragment's scope. When the attaching
 * context implements LayerEditorHolder, it is kept as the listener.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.i1_2;

import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;
import com.facebook.appevents.g_2;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import analytics.EventLogger;
import app.font.CompositeLambda;
import coroutine.FragmentScope;
import databinding.DownloadImageSelectionDialogBinding;
import app.editor.layer.LayerEditorHolder;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import ixvelio.app.valvotec.R;
import app.valvotec.base.ViewModelFactory;

public final class TierSelectionDialogFragment extends BottomSheetDialogFragment {
    public static final int staticInit = 0;
    /**
     * Stays null when the attaching context does not implement LayerEditorHolder, so users of this
     * field must allow for null.
     */
    public LayerEditorHolder listener;
    /**
     * Assigned in onCreateView; reads before that throw an uninitialized-property exception.
     */
    public DownloadImageSelectionDialogBinding binding;
    public final Lazy viewModelLazy;

    public TierSelectionDialogFragment() {
        final TierSelectionDialogFragment tierSelectionDialogFragment = this;
        // The provider is built from requireActivity(), so the DialogViewModel is scoped to the
        // activity and shared with its other fragments. Building it inside the lambda defers
        // requireActivity() until first use, because calling it during construction would throw
        // before the fragment is attached. NONE asks for no locking.
        this.viewModelLazy = g_2.L(LazyThreadSafetyMode.NONE, () -> new androidx.lifecycle.ViewModelProvider(tierSelectionDialogFragment.requireActivity()).get(DialogViewModel.class));
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // A context of any other type is accepted silently, and listener keeps its previous value.
        if ((Object) context instanceof LayerEditorHolder) {
            this.listener = (LayerEditorHolder) (Object) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent and not attached; the fragment machinery adds the returned root
        // to the sheet.
        View viewInflate = inflater.inflate(R.layout.download_image_selection_dialog, (ViewGroup) null, false);
        // i always holds the id being checked, so the exception below can name the first view that
        // failed.
        int i = R.id.ic_close;
        ImageView imageView = (ImageView) d_2.q(i, viewInflate);
        if (imageView != null) {
            i = R.id.ivBestIcon;
            // ivBestIcon, ivIcon, ivProBadge, the four text views and vTitle are only checked for
            // presence and are not kept in the binding.
            if (((ImageView) d_2.q(i, viewInflate)) != null) {
                i = R.id.ivIcon;
                if (((ImageView) d_2.q(i, viewInflate)) != null) {
                    i = R.id.ivProBadge;
                    if (((ImageView) d_2.q(i, viewInflate)) != null) {
                        i = R.id.textBestQuality;
                        if (((TextView) d_2.q(i, viewInflate)) != null) {
                            i = R.id.textDescriptionBest;
                            if (((TextView) d_2.q(i, viewInflate)) != null) {
                                i = R.id.textDescriptionFree;
                                if (((TextView) d_2.q(i, viewInflate)) != null) {
                                    i = R.id.textFree;
                                    if (((TextView) d_2.q(i, viewInflate)) != null) {
                                        i = R.id.tvFreeBadge;
                                        // Kept as a plain View, so the layout may use any view
                                        // type for this badge.
                                        View viewQ = d_2.q(i, viewInflate);
                                        if (viewQ != null) {
                                            i = R.id.tvSale;
                                            TextView textView = (TextView) d_2.q(i, viewInflate);
                                            if (textView != null) {
                                                i = R.id.vFree;
                                                ConstraintLayout constraintLayout = (ConstraintLayout) d_2.q(i, viewInflate);
                                                if (constraintLayout != null) {
                                                    i = R.id.vPro;
                                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) d_2.q(i, viewInflate);
                                                    if (constraintLayout2 != null) {
                                                        i = R.id.vTitle;
                                                        if (((LinearLayout) d_2.q(i, viewInflate)) != null) {
                                                            ConstraintLayout rootLayout = (ConstraintLayout) viewInflate;
                                                            // The binding holds the root, close icon, free
                                                            // badge, sale text and both tier containers, in that
                                                            // order.
                                                            this.binding = new DownloadImageSelectionDialogBinding(rootLayout, imageView, viewQ, textView, constraintLayout, constraintLayout2);
                                                            Intrinsics.checkNotNullExpressionValue(rootLayout, "getRoot(...)");
                                                            return rootLayout;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a check fails; for example, if tvSale were absent the message would
        // end with that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        DownloadImageSelectionDialogBinding dialogBinding = this.binding;
        if (dialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The free container passes index 0 and the pro container index 1 to the shared click
        // listener class.
        dialogBinding.vFree.setOnClickListener(new TierSelectClickListener(this, 0));
        DownloadImageSelectionDialogBinding dialogBinding2 = this.binding;
        if (dialogBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        dialogBinding2.vPro.setOnClickListener(new TierSelectClickListener(this, 1));
        DownloadImageSelectionDialogBinding dialogBinding3 = this.binding;
        if (dialogBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView icClose = dialogBinding3.icClose;
        Intrinsics.checkNotNullExpressionValue(icClose, "icClose");
        d_2.f0(icClose, new CompositeLambda(this, 19));
        Pair[] pairs = new Pair[1];
        // Falls back to an empty string when no service argument was given.
        String serviceMode = getServiceMode();
        new Bundle();
        Bundle bundle2 = new Bundle();
        bundle2.putString("session_id", "");
        bundle2.putString("image_id", "");
        // Only service_mode is merged on top of the two id keys already in the bundle.
        pairs[0] = new Pair("service_mode", serviceMode);
        bundle2.putAll(e_2.f(pairs));
        // onViewCreated runs each time the view is recreated, so the launch event is logged again
        // after a recreation.
        EventLogger.get().client.logEvent(null, "POPUP_SELECT_TIER_LAUNCH", bundle2, false);
        // Started last, after the binding check above, so the coroutine's own binding read finds a
        // value.
        FragmentScope.launch(this, new SaleBadgeBinder(this, null));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Replaces the default dialog with a bottom sheet styled by ActionSheetStyle.
        return new BottomSheetDialog(requireContext(), R.style.ActionSheetStyle);
    }

    /** Closes the sheet (the close icon). */
    public final void closeDialog() {
        dismiss();
    }

    /**
     * Returns the BUNDLE_SERVICE argument, or an empty string when there are no arguments or the
     * key is absent, so callers never receive null.
     */
    public final String getServiceMode() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            String string = bundle.getString("BUNDLE_SERVICE");
            if (string != null) {
                return string;
            }
        }
        return "";
    }
}
