/*
 * Applies each ImagePickerUiModel state to the picker screen. F makes a fresh copy through i
 * holding the state, and m pushes the album list and the selected album to the two controllers and
 * sets the title to the album name. When an album is selected, m also starts a new
 * ImagePickerLoadCollector for it in the activity's scope. It shares loadJob, albumJob, both
 * controllers and the binding with the activity.
 */
package ixvelio.app.valvotec.screen.picker;

import databinding.ImagePickerBinding;

import kotlinx.coroutines.Job;

import media.Album;

public final class AlbumStateCollector extends lh.h_2 implements sh.e_2 {

    public final ImagePickerActivity activity;

    public AlbumStateCollector(ImagePickerActivity activity, jh.e_2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object F(Object obj, Object obj2) {
        AlbumStateCollector albumStateCollector = (AlbumStateCollector) i((ImagePickerUiModel) obj, (jh.e_2) obj2);
        kotlin.Unit unit = fh.n_2.a;
        albumStateCollector.m(unit);
        return unit;
    }

    @Override
    public final jh.e_2 i(Object obj, jh.e_2 continuation) {
        AlbumStateCollector collector = new AlbumStateCollector(this.activity, continuation);
        collector.state = obj;
        return collector;
    }

    public Object state;

    @Override
    public final Object m(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        com.facebook.appevents.i_2.E(obj);
        ImagePickerUiModel imagePickerUiModel = (ImagePickerUiModel) this.state;
        ImagePickerActivity imagePickerActivity = this.activity;
        AlbumPickerController albumPickerController = imagePickerActivity.albumPickerController;
        // Both controllers must already be set on the activity when a state arrives; if one is
        // null, ka.a_2.I runs and the throw null that follows ends m with an exception.
        if (albumPickerController == null) {
            ka.a_2.I("albumPickerController");
            throw null;
        }
        albumPickerController.setAlbums(imagePickerUiModel.albums);
        ImagePickerController imagePickerController = imagePickerActivity.imagePickerController;
        if (imagePickerController == null) {
            ka.a_2.I("imagePickerController");
            throw null;
        }
        Album album = imagePickerUiModel.selectedAlbum;
        imagePickerController.setAlbum(album);
        ImagePickerBinding imagePickerBinding = imagePickerActivity.binding;
        ka.a_2.j(imagePickerBinding);
        String str = null;
        if (album != null) {
            str = album.name;
        }
        // With no selected album, or an album whose name is null, the title is set to an empty
        // string rather than null.
        if (str == null) {
            str = "";
        }
        imagePickerBinding.title.setText(str);
        if (album != null) {
            // Cancel a still running image load before loading the newly selected album.
            Job loadJob = imagePickerActivity.loadJob;
            if (loadJob != null ? loadJob.isActive() : false) {
                Job runningJob = imagePickerActivity.loadJob;
                if (runningJob != null) {
                    runningJob.cancel(null);
                }
            }
            // Only one album job is kept: the old one is cancelled before the new one takes its
            // place, so a quick switch from album A to album B leaves only B's collector running.
            if (imagePickerActivity.albumJob != null) {
                imagePickerActivity.albumJob.cancel(null);
            }
            imagePickerActivity.albumJob = me.l_2.O(x7.k_2.e(imagePickerActivity), null, 0, new ImagePickerLoadCollector(imagePickerActivity, album, null), 3);
        }
        return fh.n_2.a;
    }
}
