/*
 * Holds the picker state in uiState and changes it through two entry points. loadAlbums starts an
 * AlbumsLoader in the view model's scope. selectAlbum swaps in a new selection while keeping the
 * current album list. imagesFlow builds a per-album image stream from an ActionDispatcher, wraps
 * it in a chain of flow stages bound to the view model scope, and returns it as a shared flow.
 */
package ixvelio.app.valvotec.screen.picker;

import b4.e3_2;
import b4.j0_2;
import b4.p0_2;
import b4.u_2;
import b4.v_2;
import b4.w_2;

import app.valvotec.base.EventViewModel;

import com.facebook.internal.x_2;

import ei.b0_2;

import hi.c1_2;
import hi.k1_2;
import hi.l1_2;
import hi.s0_2;
import hi.x0_2;
import hi.y0_2;

import java.io.File;
import java.util.List;

import app.valvotec.runtime.ActionDispatcher;

import media.Album;

import media.MediaRepository;
import app.billing.ImageStorage;

public final class ImagePickerViewModel extends EventViewModel {
    public final MediaRepository albumSource;
    public final ImageStorage imageSource;
    public final k1_2 uiState;
    public File file;

    public ImagePickerViewModel(MediaRepository albumSource, ImageStorage imageSource) {
        super();
        this.albumSource = albumSource;
        this.imageSource = imageSource;
        // The starting state has an empty list and a null album, so the first state an observer
        // receives shows no albums and no selection.
        k1_2 state = l1_2.a(new ImagePickerUiModel(kotlin.collections.EmptyList.INSTANCE, null));
        this.uiState = state;
    }

    public final s0_2 imagesFlow(String album) {
        ka.a_2.o(album, "album");
        // The source flow is read from the d field of the built object, using an ActionDispatcher
        // bound to this view model and the album name; each call builds a new source rather than
        // reusing one.
        hi.f_2 pager = (hi.f_2) new f6.c_2(new e3_2(), new ActionDispatcher(25, this, album)).d;
        kotlinx.coroutines.CoroutineScope viewModelScope = x_2.U(this);
        ka.a_2.o(pager, "<this>");
        hi.f_2 cachedIn = p0_2.a(pager, new u_2(null, viewModelScope, 0));
        v_2 cacheState = new v_2(0, null);
        ka.a_2.o(cachedIn, "<this>");
        j0_2 collector = new j0_2(cachedIn, cacheState, null);
        hi.j_2 flowWrapper = new hi.j_2(collector);
        g3.u_2 wrappedFlow = new g3.u_2(flowWrapper, 1);
        w_2 startState = new w_2(null);
        hi.p_2 startFlow = new hi.p_2(startState, wrappedFlow);
        b4.x_2 completionOptions = new b4.x_2(0, null, null);
        hi.n_2 completingFlow = new hi.n_2(startFlow, completionOptions);
        c1_2 started = q7.a_2.j;
        c9.k_2 sharingConfig = ib.b_2.f(completingFlow);
        x0_2 sharedFlow = y0_2.a(1, sharingConfig.a, (gi.a_2) sharingConfig.c);
        // Sharing is started in viewModelScope, so the shared flow lives as long as the view model
        // and not as long as any single collector.
        ib.b_2.y(viewModelScope, (jh.k_2) sharingConfig.d, (hi.f_2) sharingConfig.b, sharedFlow, started, y0_2.a);
        return new s0_2(sharedFlow);
    }

    public final void loadAlbums() {
        me.l_2.O(x_2.U(this), null, 0, new AlbumsLoader(this, null), 3);
    }

    public final void selectAlbum(Album album) {
        ka.a_2.o(album, "album");
        k1_2 state;
        Object current;
        List albums;
        // Retry until the selected album is swapped in without a concurrent change.
        do {
            state = this.uiState;
            current = state.getValue();
            // Only the selection changes; the album list is copied from the value just read, so a
            // select never drops the albums already loaded.
            albums = ((ImagePickerUiModel) current).albums;
            ka.a_2.o(albums, "allAlbums");
        } while (!state.j(current, new ImagePickerUiModel(albums, album)));
    }
}
