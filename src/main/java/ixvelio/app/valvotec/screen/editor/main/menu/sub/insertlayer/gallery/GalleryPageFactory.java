package ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.gallery;

import ixvelio.app.valvotec.screen.picker.PermissionRequester;

/**
 * Makes the gallery page's parts on first use, told apart by kind: 0 the album list's controller,
 * 1 the image grid's controller and 2 the image permission checker.
 */
public final class GalleryPageFactory implements sh.a_2 {
    public final GalleryFragment fragment;
    public final int kind;

    public GalleryPageFactory(GalleryFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Each call builds a new object; the fragment keeps the one it gets, e.g. the album list's
        // controller in categoryController$delegate.
        switch (kind) {
            case 0:
                return new GalleryCategoryController(fragment);
            case 1:
                return new ImagePickerController(fragment);
            // Any kind other than 0 and 1 makes the permission checker.
            default:
                return new PermissionRequester(fragment.P());
        }
    }
}
