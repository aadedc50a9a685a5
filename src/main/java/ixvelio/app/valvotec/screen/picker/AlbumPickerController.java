package ixvelio.app.valvotec.screen.picker;

import android.view.View;

import com.airbnb.epoxy.y_2;

import java.util.Collections;
import java.util.List;

import media.Album;

import ml.AlbumEpoxyModel;

/**
 * The picker's row of albums (name, count, thumbnail); a tap on an album selects it, and its
 * images are shown.
 */
public final class AlbumPickerController extends y_2 {
    public final ImagePickerActivity activity;
    /**
     * Empty until setAlbums, so a build before then adds no rows.
     */
    private List<Album> albums = Collections.emptyList();

    public AlbumPickerController(ImagePickerActivity activity) {
        this.activity = activity;
    }

    /**
     * Replaces the list and rebuilds the row from it.
     */
    public final void setAlbums(List albums) {
        this.albums = albums;
        requestModelBuild();
    }

    @Override
    protected void buildModels() {
        for (final Album album : albums) {
            AlbumEpoxyModel model = new AlbumEpoxyModel();
            model.m(album.id);
            model.album = album;
            // Each listener captures its own album, so a tap selects that album even if the list
            // is replaced later.
            model.listener = (View view) -> activity.getViewModel().selectAlbum(album);
            add(model);
        }
    }
}
