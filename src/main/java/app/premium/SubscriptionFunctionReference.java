/*
 * Single class standing for several bound method references. Its $r8$classId picks the receiver
 * type, method name and signature sent to th.a_2, and also the work F performs. Id 0 forwards a
 * subscription status list to a SubscriptionViewModel. Ids 1 to 3 pass an ErrorState to
 * handleError for the crop or the background-removal editor fragment. Id 4 renders a
 * MainEditorUiModel into the editor fragment's views. F and handleError cast this.c to the
 * receiver type matching the id.
 */
package app.premium;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.valvotec.base.BaseActivity;
import databinding.RemoveBackgroundMainEditorBinding;
import dialog.ConfirmClickListener;
import app.removebg.MainEditorUiModel;
import app.ui.state.ErrorContent;
import app.ui.state.ErrorState;
import hi.k1_2;
import context.AppContext;
import premium.SubscriptionViewModel;

import java.util.List;

import ixvelio.app.valvotec.ValvoTecApplication;
import ixvelio.app.valvotec.screen.removebg.crop.CropImageFragment;
import ixvelio.app.valvotec.screen.removebg.editor.RemoveBackgroundMainEditorFragment;

public final class SubscriptionFunctionReference extends th.a_2 implements sh.e_2 {
    /**
     * Expected range 0 to 4; the three metadata helpers and both switches below all branch on it.
     */
    public final int $r8$classId;

    public SubscriptionFunctionReference(Object obj, int i) {
        // The helpers are static because they run as arguments to super, before any instance field
        // is set.
        super(obj, ownerOf(i), nameOf(i), signatureOf(i));
        this.$r8$classId = i;
    }

    /**
     * For example, i = 3 yields RemoveBackgroundMainEditorFragment, handleError and the
     * handleError signature, while i = 0 yields SubscriptionViewModel and onSubscriptionStatus.
     */
    private static Class<?> ownerOf(int i) {
        return i == 1 ? CropImageFragment.class : (i == 2 || i == 3 || i == 4) ? RemoveBackgroundMainEditorFragment.class : SubscriptionViewModel.class;
    }

    private static String nameOf(int i) {
        return i == 4 ? "updateUi" : (i == 1 || i == 2 || i == 3) ? "handleError" : "onSubscriptionStatus";
    }

    private static String signatureOf(int i) {
        return i == 4 ? "updateUi(Lsnapedit/app/valvotec/screen/removebg/editor/MainEditorUiModel;)V" : (i == 1 || i == 2 || i == 3) ? "handleError(Lsnapedit/app/valvotec/screen/base/ErrorState;)V" : "onSubscriptionStatus(Ljava/util/List;)V";
    }

    /**
     * Id 1 targets the crop fragment; every other id is treated as the editor fragment, whose
     * renderCutoutState receives the state. F calls this only for ids 1 to 3, so the default
     * branch here serves 2 and 3.
     */
    public final kotlin.Unit handleError(ErrorState errorState) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.$r8$classId;
        Object obj = this.c;
        switch (i) {
            case 1:
                CropImageFragment cropImageFragment = (CropImageFragment) obj;
                int i2 = CropImageFragment.DEFAULT_MODE;
                cropImageFragment.getClass();
                // Only ErrorContent produces a dialog; any other ErrorState is ignored on the crop
                // screen.
                if (errorState instanceof ErrorContent) {
                    androidx.fragment.app.FragmentActivity activity = cropImageFragment.k();
                    // If the fragment's host is absent or is not a BaseActivity, nothing is shown.
                    BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
                    if (baseActivity != null) {
                        ErrorContent content = (ErrorContent) errorState;
                        // Confirming the dialog runs a ConfirmClickListener built with 6, the same
                        // fragment and the same error state.
                        ConfirmClickListener confirmClickListener = new ConfirmClickListener(6, cropImageFragment, errorState);
                        int i3 = BaseActivity.DEFAULT_REQUEST;
                        baseActivity.showErrorDialog(content, null, confirmClickListener);
                    }
                }
                break;
            default:
                RemoveBackgroundMainEditorFragment removeBackgroundMainEditorFragment = (RemoveBackgroundMainEditorFragment) obj;
                RemoveBackgroundMainEditorFragment.renderCutoutState(removeBackgroundMainEditorFragment, errorState);
                break;
        }
        return unit;
    }

    @Override
    public final Object F(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.$r8$classId;
        Object obj3 = this.c;
        switch (i) {
            case 0:
                List list = (List) obj;
                jh.e_2 continuation = (jh.e_2) obj2;
                SubscriptionViewModel subscriptionViewModel = (SubscriptionViewModel) obj3;
                subscriptionViewModel.getClass();
                // first throws NoSuchElementException on an empty list, so the incoming list must
                // hold at least one kotlin.Pair. Only that first element updates the subscription
                // state.
                subscriptionViewModel.updateSubscriptionState((kotlin.Pair) kotlin.collections.CollectionsKt.first(list));
                // The whole list, not just its first entry, is then handed to a
                // PurchaseSyncContinuation started through me.l_2.O.
                me.l_2.O(com.facebook.internal.x_2.U(subscriptionViewModel), null, 0, new PurchaseSyncContinuation(list, null, subscriptionViewModel), 3);
                return unit;
            case 1:
            case 2:
            case 3:
                // Ids 1 to 3 ignore the continuation argument and do their work through
                // handleError.
                handleError((ErrorState) obj);
                return unit;
            default:
                MainEditorUiModel mainEditorUiModel = (MainEditorUiModel) obj;
                jh.e_2 continuation2 = (jh.e_2) obj2;
                RemoveBackgroundMainEditorFragment removeBackgroundMainEditorFragment = (RemoveBackgroundMainEditorFragment) obj3;
                int i2 = RemoveBackgroundMainEditorFragment.DEFAULT_TAB_INDEX;
                removeBackgroundMainEditorFragment.getClass();
                // Each bitmap is pushed only when present, so a null leaves whatever the editor
                // view already holds.
                Bitmap bitmap = mainEditorUiModel.editingBitmap;
                if (bitmap != null) {
                    RemoveBackgroundMainEditorBinding removeBackgroundMainEditorBinding = removeBackgroundMainEditorFragment.binding;
                    ka.a_2.j(removeBackgroundMainEditorBinding);
                    removeBackgroundMainEditorBinding.editorView.setInitialImageBitmap(bitmap);
                }
                Bitmap bitmap2 = mainEditorUiModel.maskBitmap;
                if (bitmap2 != null) {
                    RemoveBackgroundMainEditorBinding removeBackgroundMainEditorBinding2 = removeBackgroundMainEditorFragment.binding;
                    ka.a_2.j(removeBackgroundMainEditorBinding2);
                    removeBackgroundMainEditorBinding2.editorView.setMaskBitmap(bitmap2);
                }
                RemoveBackgroundMainEditorBinding removeBackgroundMainEditorBinding3 = removeBackgroundMainEditorFragment.binding;
                ka.a_2.j(removeBackgroundMainEditorBinding3);
                removeBackgroundMainEditorBinding3.editorView.setBrushMode(mainEditorUiModel.brushMode);
                // The action button is enabled exactly when an editing bitmap exists.
                final boolean z2 = mainEditorUiModel.editingBitmap != null;
                RemoveBackgroundMainEditorBinding removeBackgroundMainEditorBinding4 = removeBackgroundMainEditorFragment.binding;
                ka.a_2.j(removeBackgroundMainEditorBinding4);
                removeBackgroundMainEditorBinding4.actionButton.setEnabled(z2);
                // When the save popup is requested, the save screen is launched, the editor state
                // is rewritten, and then both saved-image counters grow by one.
                if (mainEditorUiModel.shouldShowSaveImagePopup) {
                    androidx.fragment.app.FragmentActivity activity = removeBackgroundMainEditorFragment.getActivity();
                    BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
                    if (baseActivity != null) {
                        BaseActivity.launchSaveImage(baseActivity, mainEditorUiModel.saveImageResult);
                    }
                    k1_2 uiState = removeBackgroundMainEditorFragment.getEditorViewModel().editorState;
                    Object value;
                    // Retries until the state update is applied.
                    while (!uiState.j(value = uiState.getValue(), MainEditorUiModel.copy((MainEditorUiModel) value, null, null, null, null, null, null, null, 383))) {
                    }
                    ValvoTecApplication valvoTecApplication = ValvoTecApplication.instance;
                    // A missing key reads as 0, so the first save stores 1. The two counters go
                    // through different context getters but the same snap_edit preferences file.
                    int i3 = AppContext.get().getSharedPreferences("snap_edit", 0).getInt("SAVED_REMOVE_BG_IMAGE_COUNT", 0) + 1;
                    AppContext.get().getSharedPreferences("snap_edit", 0).edit().putInt("SAVED_REMOVE_BG_IMAGE_COUNT", i3).apply();
                    int i4 = com.bumptech.glide.d_2.t().getSharedPreferences("snap_edit", 0).getInt("SAVED_IMAGE_COUNT", 0) + 1;
                    com.bumptech.glide.d_2.t().getSharedPreferences("snap_edit", 0).edit().putInt("SAVED_IMAGE_COUNT", i4).apply();
                }
                RemoveBackgroundMainEditorBinding removeBackgroundMainEditorBinding5 = removeBackgroundMainEditorFragment.binding;
                ka.a_2.j(removeBackgroundMainEditorBinding5);
                // Set on every update, so a null editingBitmap clears the preview.
                removeBackgroundMainEditorBinding5.previewImage.setImageBitmap(mainEditorUiModel.editingBitmap);
                RemoveBackgroundMainEditorBinding removeBackgroundMainEditorBinding6 = removeBackgroundMainEditorFragment.binding;
                ka.a_2.j(removeBackgroundMainEditorBinding6);
                AppCompatImageView cutoutImage = removeBackgroundMainEditorBinding6.cutoutImage;
                Uri uri = mainEditorUiModel.rmbgUri;
                cutoutImage.setImageURI(uri);
                RemoveBackgroundMainEditorBinding removeBackgroundMainEditorBinding7 = removeBackgroundMainEditorFragment.binding;
                ka.a_2.j(removeBackgroundMainEditorBinding7);
                View cutoutImage2 = removeBackgroundMainEditorBinding7.cutoutImage;
                ka.a_2.l(cutoutImage2, "cutoutImage");
                // 0 and 8 are View.VISIBLE and View.GONE, so the cutout image and its label show
                // only when rmbgUri is non-null.
                cutoutImage2.setVisibility(uri != null ? 0 : 8);
                RemoveBackgroundMainEditorBinding removeBackgroundMainEditorBinding8 = removeBackgroundMainEditorFragment.binding;
                ka.a_2.j(removeBackgroundMainEditorBinding8);
                View tvCutoutLayer = removeBackgroundMainEditorBinding8.tvCutoutLayer;
                ka.a_2.l(tvCutoutLayer, "tvCutoutLayer");
                tvCutoutLayer.setVisibility(uri != null ? 0 : 8);
                return unit;
        }
    }
}
