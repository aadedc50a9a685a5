/*
 * Keeps the item view it is given in a as rootView, so CameraEpoxyModel can attach its listener to
 * it.
 */
package ml;

import android.view.View;

import com.airbnb.epoxy.c0_2;

import checks.NullChecks;

public final class CameraHolder extends c0_2 {

    public View rootView;

    @Override
    public final void a(View view) {
        NullChecks.checkNotNullParameter(view, "itemView");
        rootView = view;
    }
}
