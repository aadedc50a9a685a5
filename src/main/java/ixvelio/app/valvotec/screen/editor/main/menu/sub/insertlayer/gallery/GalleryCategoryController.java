/*
 * Builds one model per held album, each given its album and a tap listener. A tap hands the album
 * to the fragment's view model through selectAlbum rather than changing selectedItem here.
 */
package ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.gallery;

import android.view.View;

import com.airbnb.epoxy.y_2;

import java.util.Collections;
import java.util.List;

import media.Album;

import ml.AlbumEpoxyModel;

/**
 * The gallery page's row of albums; a tap on an album selects it, and its images are shown.
 */
public final class GalleryCategoryController extends y_2 {
    public final GalleryFragment fragment;
    private List<Album> items = Collections.emptyList();
    private Album selectedItem;

    public GalleryCategoryController(GalleryFragment fragment) {
        this.fragment = fragment;
    }

    public final List<Album> getItems() {
        return items;
    }

    public final void setItems(List<Album> items) {
        this.items = items;
        requestModelBuild();
    }

    public final Album getSelectedItem() {
        return selectedItem;
    }

    public final void setSelectedItem(Album album) {
        this.selectedItem = album;
        requestModelBuild();
    }

    @Override
    protected void buildModels() {
        for (final Album album : items) {
            AlbumEpoxyModel model = new AlbumEpoxyModel();
            model.m(album.id);
            model.album = album;
            // Each listener captures its own album, so every tile selects the album it shows, not
            // whichever came last in the loop.
            model.listener = (View view) -> fragment.getViewModel().selectAlbum(album);
            add(model);
        }
    }
}
