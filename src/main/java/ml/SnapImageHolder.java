/*
 * Looks up the ImageView with id ivImage in the item view given to a and keeps it, so
 * SnapImageEpoxyModel can load images into it.
 */
package ml;

import android.view.View;
import android.widget.ImageView;

import com.airbnb.epoxy.c0_2;

import checks.NullChecks;

import ixvelio.app.valvotec.R;

public final class SnapImageHolder extends c0_2 {

    public ImageView imageView;

    @Override
    public final void a(View view) {
        NullChecks.checkNotNullParameter(view, "itemView");
        View foundView = view.findViewById(R.id.ivImage);
        NullChecks.checkNotNullExpressionValue(foundView, "findViewById(...)");
        // The cast requires ivImage to be an ImageView in view_snap_image_view.
        imageView = (ImageView) foundView;
    }
}
