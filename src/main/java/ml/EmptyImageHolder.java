/*
 * Exposes the add-photo view of an empty-image entry through a delegate from bindView, with a
 * one-entry property table read alongside it.
 */
package ml;

import ai.Property;

import ixvelio.app.valvotec.R;

import ixvelio.app.valvotec.util.BaseViewHolder;
import ixvelio.app.valvotec.util.LazyValueDelegate;

import th.PropertyReferenceImpl;

public final class EmptyImageHolder extends BaseViewHolder {

    public static final Property[] viewProperties = {
        new PropertyReferenceImpl(EmptyImageHolder.class, "ibAddPhoto", "getIbAddPhoto()Landroid/widget/LinearLayout;", 0)
    };
    /**
     * Resolved from id vAddPhoto; EmptyImageEpoxyModel casts the result to LinearLayout.
     */
    public final LazyValueDelegate addPhotoView = bindView(R.id.vAddPhoto);
}
