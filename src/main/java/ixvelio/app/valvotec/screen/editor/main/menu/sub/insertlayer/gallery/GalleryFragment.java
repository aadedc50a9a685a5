/*
 * Shows the device gallery inside the insert-layer submenu, with a permission panel, a category
 * strip and a three-column image grid. onCreateView binds the views, setupViews wires the category
 * controller and the image picker controller into the two lists, and observeActivityState hooks
 * the picker view model's uiState to a handler. While image permission is missing, onViewCreated
 * shows the panel and requests permission; once it is granted, every onResume hides the panel and
 * reloads albums. launchCamera stores a temp file on the picker view model before starting the
 * capture, and publishSelectedImage writes the chosen URI into InsertLayerViewModel.resultData.
 */
package ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.gallery;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.i1_2;
import kotlin.Lazy;
import lazyvalue.ColorControllerLazy;
import androidx.lifecycle.h1_2;
import androidx.recyclerview.widget.GridLayoutManager;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.gms.internal.measurement.l3_2;

import insertlayer.FragmentStoreLambda;
import insertlayer.InsertLayerViewModel;

import app.valvotec.base.ActivityResultHandler;
import app.valvotec.base.BaseFragment;
import app.valvotec.base.ViewModelFactory;

import databinding.RatingDialogBinding;

import ixvelio.app.valvotec.R;
import ixvelio.app.valvotec.screen.picker.ImagePickerViewModel;
import ixvelio.app.valvotec.screen.picker.PermissionRequester;

import th.y_2;

import y7.FileUriHelper;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

public final class GalleryFragment extends BaseFragment {
    public static final int INITIAL_STATE = 0;
    public kotlinx.coroutines.Job picker;
    public RatingDialogBinding binding;
    /**
     * Built with LazyThreadSafetyMode.NONE, so first access is not guarded against other threads.
     * Read only through getViewModel, which casts it to ImagePickerViewModel.
     */
    public final Lazy pickerController$delegate;
    /**
     * The shared insert-layer view model that publishSelectedImage writes the chosen image URI
     * into.
     */
    public final h1_2 viewModel$delegate;
    /**
     * Each of these three lazies is created on first getValue, with GalleryPageFactory picking
     * what to build by kind: 1 for the image grid, 0 for categories, 2 for the permission checker.
     */
    public final ColorControllerLazy imagePickerController$delegate;
    public final ColorControllerLazy categoryController$delegate;
    public final ColorControllerLazy permissionChecker$delegate;
    /**
     * Wraps the launcher registered in the constructor; launchCamera starts the capture intent
     * through it.
     */
    public final androidx.activity.result.c_2 launcher;

    public GalleryFragment() {
        i1_2 ownerProducer = new i1_2(7, this);
        this.pickerController$delegate = com.facebook.appevents.g_2.L(kotlin.LazyThreadSafetyMode.NONE, new ViewModelFactory(this, ownerProducer, 2));
        this.viewModel$delegate = viewmodels.FragmentViewModels.createLazy(this, y_2.a(InsertLayerViewModel.class), new i1_2(5, this), new FragmentStoreLambda(this, 1), new i1_2(6, this));
        this.imagePickerController$delegate = new ColorControllerLazy(new GalleryPageFactory(this, 1));
        this.categoryController$delegate = new ColorControllerLazy(new GalleryPageFactory(this, 0));
        this.permissionChecker$delegate = new ColorControllerLazy(new GalleryPageFactory(this, 2));
        // Registers the camera result launcher; only allowed before the fragment is created
        contracts.StartForResultContract contract = new contracts.StartForResultContract();
        ActivityResultHandler callback = new ActivityResultHandler(this, 1);
        this.launcher = new androidx.activity.result.c_2(registerForActivityResult(contract, callback));
    }

    /**
     * Does nothing when no installed activity can handle the capture intent, or when the temp file
     * cannot be created.
     */
    public final void launchCamera() {
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        if (intent.resolveActivity(P().getPackageManager()) != null) {
            File file = null;
            try {
                ImagePickerViewModel imagePickerViewModel = getViewModel();
                // With a null suffix, File.createTempFile gives the file a ".tmp" ending. If
                // getExternalFilesDir returns null, the file goes to the default temp directory
                // instead.
                File createTempFile = File.createTempFile("snap_edit_camera", null, imagePickerViewModel.imageSource.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
                ka.a_2.l(createTempFile.getAbsolutePath(), "getAbsolutePath(...)");
                // The file is kept on the view model, not in this fragment, so its location
                // outlives this call.
                imagePickerViewModel.file = createTempFile;
                file = createTempFile;
            } catch (IOException e2) {
                timber.log.Timber.Forest logger = timber.log.Timber.Forest;
                logger.tag("LogService");
                logger.e(e2, "Unable to create camera temp file");
            }
            if (file != null) {
                // "output" is the extra key the capture intent reads as the destination for the
                // full image, given here as a URI built from the temp file.
                intent.putExtra("output", FileUriHelper.getUriForFile(Q(), file));
                this.launcher.a(intent);
            }
        }
    }

    /**
     * Sets the URI on InsertLayerViewModel.resultData, where anything observing that value
     * receives the selection.
     */
    public final void publishSelectedImage(Uri uri) {
        ((InsertLayerViewModel) this.viewModel$delegate.getValue()).resultData.setValue(uri);
        new Bundle();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
        ka.a_2.o(layoutInflater, "inflater");
        // Inflated with no parent and attachToRoot false; the root is cast to FrameLayout below,
        // so the layout's root must be a FrameLayout.
        View inflate = layoutInflater.inflate(R.layout.editor_sub_menu_gallery_fragment, (ViewGroup) null, false);
        // i2 always holds the ID being looked up, so the exception at the end names the first
        // missing view. For example, if rcv_list is absent, i2 is R.id.rcv_list when the lookup
        // chain falls through.
        int i2 = R.id.ll_permission;
        LinearLayout linearLayout = (LinearLayout) com.bumptech.glide.d_2.q(R.id.ll_permission, inflate);
        if (linearLayout != null) {
            i2 = R.id.rcv_category;
            EpoxyRecyclerView epoxyRecyclerView = (EpoxyRecyclerView) com.bumptech.glide.d_2.q(R.id.rcv_category, inflate);
            if (epoxyRecyclerView != null) {
                i2 = R.id.rcv_list;
                EpoxyRecyclerView epoxyRecyclerView2 = (EpoxyRecyclerView) com.bumptech.glide.d_2.q(R.id.rcv_list, inflate);
                if (epoxyRecyclerView2 != null) {
                    i2 = R.id.tvPermission;
                    TextView textView = (TextView) com.bumptech.glide.d_2.q(R.id.tvPermission, inflate);
                    if (textView != null) {
                        i2 = R.id.vGoSetting;
                        TextView textView2 = (TextView) com.bumptech.glide.d_2.q(R.id.vGoSetting, inflate);
                        if (textView2 != null) {
                            FrameLayout root = (FrameLayout) inflate;
                            // Only reached when all five views were found, so every binding field
                            // is non-null from here on.
                            this.binding = new RatingDialogBinding(root, linearLayout, epoxyRecyclerView, epoxyRecyclerView2, textView, textView2, 6);
                            ka.a_2.l(root, "getRoot(...)");
                            return root;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (((PermissionRequester) this.permissionChecker$delegate.getValue()).hasImagePermissions()) {
            RatingDialogBinding ratingDialogBinding = this.binding;
            if (ratingDialogBinding != null) {
                LinearLayout linearLayout = (LinearLayout) ratingDialogBinding.llPermission;
                ka.a_2.l(linearLayout, "llPermission");
                // 8 is View.GONE: the permission panel is removed from layout and the albums load.
                linearLayout.setVisibility(8);
                getViewModel().loadAlbums();
                return;
            }
            ka.a_2.I("binding");
            throw null;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        ka.a_2.o(view, "view");
        super.onViewCreated(view, bundle);
        ColorControllerLazy permissionChecker = this.permissionChecker$delegate;
        if (!((PermissionRequester) permissionChecker.getValue()).hasImagePermissions()) {
            RatingDialogBinding ratingDialogBinding = this.binding;
            if (ratingDialogBinding != null) {
                LinearLayout linearLayout = (LinearLayout) ratingDialogBinding.llPermission;
                ka.a_2.l(linearLayout, "llPermission");
                // 0 is View.VISIBLE. The panel stays visible until a later onResume finds
                // permission granted.
                linearLayout.setVisibility(0);
                ((PermissionRequester) permissionChecker.getValue()).requestPermission(new GalleryEventHandler(this, 0));
                // Hands a new SubmitPagingDataContinuation for this fragment to me.l_2.O together
                // with x7.k_2.e(this).
                me.l_2.O(x7.k_2.e(this), null, 0, new SubmitPagingDataContinuation(this, null), 3);
                return;
            }
            ka.a_2.I("binding");
            throw null;
        }
    }

    @Override
    public final void observeActivityState() {
        super.observeActivityState();
        // Passes the picker view model's uiState, the owner from s(), and GalleryEventHandler kind
        // 2 to l3_2.j, so state changes reach that handler.
        l3_2.j(getViewModel().uiState, s(), new GalleryEventHandler(this, 2));
    }

    @Override
    public final void setupViews() {
        RatingDialogBinding ratingDialogBinding = this.binding;
        if (ratingDialogBinding != null) {
            ((EpoxyRecyclerView) ratingDialogBinding.rcvCategory).setItemSpacingDp(8);
            RatingDialogBinding ratingDialogBinding2 = this.binding;
            if (ratingDialogBinding2 != null) {
                ((EpoxyRecyclerView) ratingDialogBinding2.rcvCategory).setController((GalleryCategoryController) this.categoryController$delegate.getValue());
                RatingDialogBinding ratingDialogBinding3 = this.binding;
                if (ratingDialogBinding3 != null) {
                    ((EpoxyRecyclerView) ratingDialogBinding3.rcvList).setController((ImagePickerController) this.imagePickerController$delegate.getValue());
                    RatingDialogBinding ratingDialogBinding4 = this.binding;
                    if (ratingDialogBinding4 != null) {
                        EpoxyRecyclerView epoxyRecyclerView = (EpoxyRecyclerView) ratingDialogBinding4.rcvList;
                        Q();
                        // The image grid shows three columns.
                        epoxyRecyclerView.setLayoutManager(new GridLayoutManager(Q(), 3));
                        RatingDialogBinding ratingDialogBinding5 = this.binding;
                        if (ratingDialogBinding5 != null) {
                            TextView textView = (TextView) ratingDialogBinding5.vGoSetting;
                            ka.a_2.l(textView, "vGoSetting");
                            // GalleryEventHandler kind 1 handles taps on the go-to-settings text.
                            com.bumptech.glide.d_2.f0(textView, new GalleryEventHandler(this, 1));
                            return;
                        }
                        ka.a_2.I("binding");
                        throw null;
                    }
                    ka.a_2.I("binding");
                    throw null;
                }
                ka.a_2.I("binding");
                throw null;
            }
            ka.a_2.I("binding");
            throw null;
        }
        ka.a_2.I("binding");
        throw null;
    }

    @Override
    public final ImagePickerViewModel getViewModel() {
        return (ImagePickerViewModel) this.pickerController$delegate.getValue();
    }
}
