/*
 * Describes one album row in a list: it names the row's layout, creates an AlbumHolder for it and
 * fills that holder's views from the album field when bound. Binding writes the album name and its
 * count as text, attaches listener to the root layout and queues a Coil request that loads the
 * thumbnail into the image view. album must be set before either binding override runs. equals,
 * hashCode and toString use album and only whether a listener is present, so swapping one listener
 * object for another does not make two models differ.
 */
package ml;

import ai.Property;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.c0_2;
import com.airbnb.epoxy.g0_2;
import com.airbnb.epoxy.i0_2;
import com.airbnb.epoxy.p0_2;
import com.airbnb.epoxy.y_2;

import coil.ImageLoader;

import media.Album;

import checks.NullChecks;

import app.editor.layers.LayerItemFactory;

import coil.request.ImageRequest;

import coil.transition.CrossfadeTransition;

import ixvelio.app.valvotec.R;

public final class AlbumEpoxyModel extends i0_2 implements p0_2 {

    /**
     * Must be non-null by bind time; each read of it in bindAlbum stops binding otherwise.
     */
    public Album album;

    /**
     * Set on the row's root layout as its click listener; a null value is passed through
     * unchanged.
     */
    public View.OnClickListener listener;

    /**
     * Both binding overrides, t and f, call this method, so each path fills the views the same
     * way.
     */
    public final void bindAlbum(AlbumHolder holder_) {
        NullChecks.checkNotNullParameter(holder_, "holder");
        // Each view is read through its delegate together with the matching
        // AlbumHolder.viewProperties entry, so the indices used here (0 name, 1 thumbnail, 2
        // count, 3 root) must follow that array's order.
        Property nameProperty = AlbumHolder.viewProperties[0];
        TextView nameView = (TextView)holder_.nameView.getValue(holder_, nameProperty);
        Album album1 = album;
        // A null album stops binding here, so no later view is touched.
        if (album1 == null) {
            NullChecks.throwUninitializedPropertyAccessException("album");
            throw null;
        }
        nameView.setText(album1.name);
        Property countProperty = AlbumHolder.viewProperties[2];
        TextView countView = (TextView)holder_.countView.getValue(holder_, countProperty);
        Album album2 = album;
        if (album2 == null) {
            NullChecks.throwUninitializedPropertyAccessException("album");
            throw null;
        }
        // The count is shown as plain decimal text, e.g. 12 becomes "12".
        countView.setText(String.valueOf(album2.count));
        Property rootProperty = AlbumHolder.viewProperties[3];
        ((ConstraintLayout)holder_.rootView.getValue(holder_, rootProperty)).setOnClickListener(listener);
        Property thumbnailProperty = AlbumHolder.viewProperties[1];
        ImageView imageView = (ImageView)holder_.thumbnailView.getValue(holder_, thumbnailProperty);
        Album album3 = album;
        if (album3 == null) {
            NullChecks.throwUninitializedPropertyAccessException("album");
            throw null;
        }
        // The loader comes from LayerItemFactory for the view's context; the request targets the
        // same view, fades in over 100 ms and shows ic_image_place_holder until the thumbnail
        // arrives.
        ImageLoader imageLoader = LayerItemFactory.getImageLoader(imageView.getContext());
        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(imageView.getContext());
        requestBuilder.data(album3.thumbnail);
        requestBuilder.target(imageView);
        requestBuilder.transitionFactory(new CrossfadeTransition.Factory(100));
        requestBuilder.placeholder(R.drawable.ic_image_place_holder);
        // enqueue does not wait, so the thumbnail appears after bindAlbum has returned.
        imageLoader.enqueue(requestBuilder.build());
    }

    @Override
    public final void r(Object object) {
        // Only casts the holder, so a holder of another type fails here with ClassCastException.
        AlbumHolder holder_ = (AlbumHolder)object;
    }

    @Override
    public final int i() {
        // Layout inflated for each album row; AlbumHolder's view ids are looked up in it.
        return R.layout.view_album_layout;
    }

    @Override
    public final void a(Object object, int position) {
        AlbumHolder holder_ = (AlbumHolder)object;
        // Hands the position and a message naming when the model changed to s; a and b differ only
        // in that message.
        s(position, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void b(int position, Object object) {
        AlbumHolder holder_ = (AlbumHolder)object;
        s(position, "The model was changed during the bind call.");
    }

    @Override
    public final void c(y_2 controller) {
        // The model adds itself to the controller before d is called with the same controller.
        controller.addInternal(this);
        d(controller);
    }

    @Override
    public final c0_2 u() {
        return new AlbumHolder();
    }

    @Override
    public final void t(c0_2 holder) {
        bindAlbum((AlbumHolder)holder);
    }

    @Override
    public final void f(Object object) {
        bindAlbum((AlbumHolder)object);
    }

    @Override
    public final g0_2 l(long l) {
        // Returns this model so the call can be chained.
        super.l(l);
        return this;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof AlbumEpoxyModel)) {
            return false;
        }
        // Base-class state is compared first; then album by equals, with two nulls counting as
        // equal.
        if (!super.equals(object)) {
            return false;
        }
        AlbumEpoxyModel albumEpoxyModel = (AlbumEpoxyModel)object;
        boolean flag;
        Album album1 = album;
        if (album1 != null) {
            if (!album1.equals(albumEpoxyModel.album)) {
                return false;
            }
        } else if (albumEpoxyModel.album != null) {
            return false;
        }
        // Only the null-ness of the listeners is compared: both null or both non-null counts as
        // equal, so two different non-null listeners still match.
        if (listener == null) {
            if (albumEpoxyModel.listener != null) {
                return false;
            }
            flag = true;
        } else {
            flag = false;
        }
        if (((albumEpoxyModel.listener == null) ? 1 : 0) != (flag ? 1 : 0)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The four zero terms scale the base hash by 31^4 = 923521 without adding anything; int
        // overflow wraps silently.
        int noListener = 0;
        int result = super.hashCode();
        result = 31 * result + noListener;
        result = 31 * result + noListener;
        result = 31 * result + noListener;
        result = 31 * result + noListener;
        Album album1 = album;
        result = 31 * result + (album1 != null ? album1.hashCode() : 0);
        // The listener adds 1 when set and 0 when not, matching equals, which looks only at
        // null-ness.
        result = 31 * result + ((listener != null ? (byte)1 : (byte)0));
        return result;
    }

    @Override
    public final String toString() {
        // The model's own fields come first, followed by the base class's text.
        String text = "AlbumEpoxyModel_{album=" + album + ", listener=" + listener + "}" + super.toString();
        return text;
    }
}
