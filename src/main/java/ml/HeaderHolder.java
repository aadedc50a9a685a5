/*
 * Holds the title, count and suffix-icon views of a header, each from a bindView delegate for its
 * layout id, plus the property table that is read together with them.
 */
package ml;

import ai.Property;

import ixvelio.app.valvotec.R;

import ixvelio.app.valvotec.util.BaseViewHolder;
import ixvelio.app.valvotec.util.LazyValueDelegate;

import th.PropertyReferenceImpl;

public final class HeaderHolder extends BaseViewHolder {
    /**
     * Entries 0, 1 and 2 pair with titleView, countView and iconView in
     * HeaderEpoxyModel.bindHeader.
     */
    public static final Property[] viewProperties = {
        new PropertyReferenceImpl(HeaderHolder.class, "title", "getTitle()Landroid/widget/TextView;", 0),
        new PropertyReferenceImpl(HeaderHolder.class, "imageCount", "getImageCount()Landroid/widget/TextView;", 0),
        new PropertyReferenceImpl(HeaderHolder.class, "iconSuffix", "getIconSuffix()Landroid/widget/ImageView;", 0)
    };
    public final LazyValueDelegate titleView = bindView(R.id.tvLabel);
    public final LazyValueDelegate countView = bindView(R.id.tvCount);
    public final LazyValueDelegate iconView = bindView(R.id.ivSuffix);
}
