/*
 * Describes a picked-image entry: binding loads imageUri into the holder's ImageView with Coil and
 * a short crossfade, then passes that view and a CompositeLambda built from this model to a
 * helper. Both binding overrides go through bindImage, and imageUri must be set before either
 * runs. setIdFromValues derives a long id from a list of numbers and hands it to l. equals and
 * hashCode use imageUri and only the null-ness of clickListener.
 */
package ml;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.airbnb.epoxy.c0_2;
import com.airbnb.epoxy.g0_2;
import com.airbnb.epoxy.i0_2;
import com.airbnb.epoxy.p0_2;
import com.airbnb.epoxy.y_2;

import coil.ImageLoader;

import checks.NullChecks;

import app.editor.layers.LayerItemFactory;

import coil.request.ImageRequest;

import coil.transition.CrossfadeTransition;

import ixvelio.app.valvotec.R;

import app.font.CompositeLambda;

public final class SnapImageEpoxyModel extends i0_2 implements p0_2 {

    /**
     * Required at bind time; also compared in equals and hashed.
     */
    public Uri imageUri;

    /**
     * bindImage does not read this field directly; equals and hashCode use only whether it is
     * null.
     */
    public View.OnClickListener clickListener;

    public final void bindImage(SnapImageHolder holder_) {
        NullChecks.checkNotNullParameter(holder_, "holder");
        ImageView image = holder_.imageView;
        // imageView is filled in SnapImageHolder.a; if that has not happened, binding stops here.
        if (image == null) {
            NullChecks.throwUninitializedPropertyAccessException("image");
            throw null;
        }
        Uri uri = imageUri;
        if (uri == null) {
            NullChecks.throwUninitializedPropertyAccessException("imageUri");
            throw null;
        }
        // No placeholder is set here, unlike the album thumbnail; the request fades in over 100 ms
        // and finishes after bindImage returns.
        ImageLoader imageLoader = LayerItemFactory.getImageLoader(image.getContext());
        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(image.getContext());
        requestBuilder.data(uri);
        requestBuilder.target(image);
        requestBuilder.transitionFactory(new CrossfadeTransition.Factory(100));
        imageLoader.enqueue(requestBuilder.build());
        // The view is read and checked again before it is passed on.
        ImageView clickTarget = holder_.imageView;
        if (clickTarget == null) {
            NullChecks.throwUninitializedPropertyAccessException("image");
            throw null;
        }
        com.bumptech.glide.d_2.f0(clickTarget, new CompositeLambda(this, 26));
    }

    @Override
    public final void r(Object object) {
        SnapImageHolder holder_ = (SnapImageHolder) object;
    }

    @Override
    public final int i() {
        // Layout inflated for each image; SnapImageHolder finds ivImage in it.
        return R.layout.view_snap_image_view;
    }

    @Override
    public final void a(Object object, int position) {
        SnapImageHolder holder_ = (SnapImageHolder) object;
        // Hands the position and a message about when the model changed to s.
        s(position, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void b(int position, Object object) {
        SnapImageHolder holder_ = (SnapImageHolder) object;
        s(position, "The model was changed during the bind call.");
    }

    @Override
    public final void c(y_2 controller) {
        // Added to the controller before d runs with it.
        controller.addInternal(this);
        d(controller);
    }

    @Override
    public final c0_2 u() {
        return new SnapImageHolder();
    }

    @Override
    public final void t(c0_2 epoxyHolder) {
        SnapImageHolder holder = (SnapImageHolder) epoxyHolder;
        bindImage(holder);
    }

    @Override
    public final void f(Object object) {
        bindImage((SnapImageHolder) object);
    }

    @Override
    public final g0_2 l(long l) {
        super.l(l);
        return this;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof SnapImageEpoxyModel)) {
            return false;
        }
        if (!super.equals(object)) {
            return false;
        }
        SnapImageEpoxyModel snapImageEpoxyModel = (SnapImageEpoxyModel) object;
        // imageUri compares by equals with null matching null; listeners then compare by null-ness
        // only.
        Uri uri = imageUri;
        if (uri != null) {
            if (!uri.equals(snapImageEpoxyModel.imageUri)) {
                return false;
            }
        } else if (snapImageEpoxyModel.imageUri != null) {
            return false;
        }
        boolean flag;
        if (clickListener == null) {
            if (snapImageEpoxyModel.clickListener != null) {
                return false;
            }
            flag = true;
        } else {
            flag = false;
        }
        if (((snapImageEpoxyModel.clickListener == null) ? 1 : 0) != (flag ? 1 : 0)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int noListener = 0;
        int result = super.hashCode();
        result = 31 * result + noListener;
        result = 31 * result + noListener;
        result = 31 * result + noListener;
        result = 31 * result + noListener;
        Uri uri = imageUri;
        // The URI's hash is folded in after the four zero terms, then 1 or 0 for the listener.
        result = 31 * result + (uri != null ? uri.hashCode() : 0);
        result = 31 * result + ((clickListener != null ? (byte)1 : (byte)0));
        return result;
    }

    @Override
    public final String toString() {
        // Own fields first, then the base class's text.
        String text = "SnapImageEpoxyModel_{imageUri=" + imageUri + ", clickListener=" + clickListener + "}" + super.toString();
        return text;
    }

    public final void setIdFromValues(Number... values) {
        // Starting from 0, each value's hash is mixed with shifts and XORs and folded in as id *
        // 31 + mixed; an empty array gives id 0, and a null value counts as hash 0 but still
        // shifts earlier terms by the factor 31.
        long id = 0L;
        int index = 0;
        int size = values.length;
        while (index < size) {
            Number value = values[index];
            long hash = value == null ? 0L : value.hashCode();
            // Spread the bits of each value before combining
            long mixed = hash ^ hash << 21;
            // Shifts bind tighter than ^, so each step is x ^ (x << n) or x ^ (x >>> n); the int
            // hash is widened to long first, so a negative hash is sign-extended.
            mixed = mixed ^ mixed >>> 35;
            // Example for a single Integer 1: hash 1, 1 ^ (1 << 21) = 2097153, the >>> 35 step
            // leaves it unchanged, and 2097153 ^ (2097153 << 4) = 35651601, which becomes the id.
            id = id * 31L + (mixed ^ mixed << 4);
            index++;
        }
        // Calls the base class's l directly; this class's l override does the same and only adds
        // returning this.
        super.l(id);
    }
}
