package ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.gallery;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

import kotlin.Unit;

import media.Album;

import ixvelio.app.valvotec.screen.picker.ImagePickerUiModel;

/**
 * The gallery page's callbacks, told apart by kind: 0 the answer to the image permission request,
 * 1 a tap on the go-to-settings button and 2 a new picker state (albums and the selected one).
 */
public final class GalleryEventHandler implements sh.c_2 {
    public final GalleryFragment fragment;
    public final int kind;

    public GalleryEventHandler(GalleryFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        GalleryFragment fragment = this.fragment;
        switch (kind) {
            // binding is null while the fragment has no view; a grant that arrives then neither
            // hides the prompt nor loads the albums.
            case 0:
                // Once granted, the prompt goes and the albums load; denied, the prompt stays.
                if (Boolean.TRUE.equals(obj) && fragment.binding != null) {
                    ((LinearLayout) fragment.binding.llPermission).setVisibility(View.GONE);
                    fragment.getViewModel().loadAlbums();
                }
                return Unit.INSTANCE;
            case 1: {
                // The app's settings page, where a denied permission can still be granted.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                        Uri.fromParts("package", fragment.Q().getPackageName(), null));
                fragment.startActivity(intent);
                return Unit.INSTANCE;
            }
            default: {
                // Kind 2, and any other kind, is taken as a picker state; the cast fails for
                // anything else.
                ImagePickerUiModel state = (ImagePickerUiModel) obj;
                GalleryCategoryController categories = (GalleryCategoryController) fragment.categoryController$delegate.getValue();
                // The album row is refreshed on every state, even when the selection is unchanged.
                categories.setItems(state.albums);
                Album selected = state.selectedAlbum;
                // A newly selected album replaces the images shown: the collection of the previous
                // album's pages stops and the new album's starts.
                if (selected != null && !selected.equals(categories.getSelectedItem())) {
                    categories.setSelectedItem(selected);
                    if (fragment.picker != null) {
                        // Cancelling first stops the old album's images from arriving after the
                        // new album's.
                        fragment.picker.cancel(null);
                    }
                    fragment.picker = me.l_2.O(x7.k_2.e(fragment), null, 0, new GalleryCollectResultJob(fragment, selected, null), 3);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
