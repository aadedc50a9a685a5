/*
 * Starts an image load for one album. F builds a fresh copy through i that remembers the given
 * scope, then runs m on it. m passes that scope and a new SelectedImageCollector for the activity
 * and album to me.l_2.O, and stores the returned job in the activity's loadJob field so other code
 * can check or cancel it.
 */
package ixvelio.app.valvotec.screen.picker;

import kotlinx.coroutines.CoroutineScope;

import media.Album;

public final class AlbumLoadLauncher extends lh.h_2 implements sh.e_2 {

    public final ImagePickerActivity activity;
    public final Album album;

    public AlbumLoadLauncher(ImagePickerActivity activity, Album album, jh.e_2 continuation) {
        super(2, continuation);
        this.activity = activity;
        this.album = album;
    }

    @Override
    public final Object F(Object obj, Object obj2) {
        AlbumLoadLauncher launcher = (AlbumLoadLauncher) i((CoroutineScope) obj, (jh.e_2) obj2);
        kotlin.Unit unit = fh.n_2.a;
        launcher.m(unit);
        return unit;
    }

    @Override
    public final jh.e_2 i(Object obj, jh.e_2 continuation) {
        AlbumLoadLauncher launcher = new AlbumLoadLauncher(this.activity, this.album, continuation);
        // m later casts this field to CoroutineScope, so i has to run before m; F always calls
        // them in that order.
        launcher.scope = obj;
        return launcher;
    }

    public Object scope;

    @Override
    public final Object m(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        com.facebook.appevents.i_2.E(obj);
        ImagePickerActivity imagePickerActivity = this.activity;
        imagePickerActivity.loadJob = me.l_2.O((CoroutineScope) this.scope, null, 0, new SelectedImageCollector(imagePickerActivity, this.album, null), 3);
        return fh.n_2.a;
    }
}
