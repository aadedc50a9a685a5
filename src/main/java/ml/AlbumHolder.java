/*
 * Holds the four views of an album row, each from a delegate that bindView builds for a layout id,
 * plus a property table whose entries callers pass back when reading a delegate.
 */
package ml;

import ai.Property;

import ixvelio.app.valvotec.R;

import ixvelio.app.valvotec.util.BaseViewHolder;
import ixvelio.app.valvotec.util.LazyValueDelegate;

import th.PropertyReferenceImpl;

public final class AlbumHolder extends BaseViewHolder {

    /**
     * Order matters: AlbumEpoxyModel reads entry 0 with the name view, 1 with the thumbnail, 2
     * with the count and 3 with the root layout.
     */
    public static final Property[] viewProperties = {
        new PropertyReferenceImpl(AlbumHolder.class, "tvTitle", "getTvTitle()Landroid/widget/TextView;", 0),
        new PropertyReferenceImpl(AlbumHolder.class, "ivThumbnail", "getIvThumbnail()Landroid/widget/ImageView;", 0),
        new PropertyReferenceImpl(AlbumHolder.class, "tvCount", "getTvCount()Landroid/widget/TextView;", 0),
        new PropertyReferenceImpl(AlbumHolder.class, "root", "getRoot()Landroidx/constraintlayout/widget/ConstraintLayout;", 0)
    };
    public final LazyValueDelegate nameView = bindView(R.id.tvName);
    public final LazyValueDelegate thumbnailView = bindView(R.id.ivThumbnail);
    public final LazyValueDelegate countView = bindView(R.id.tvCount);
    public final LazyValueDelegate rootView = bindView(R.id.rootLayout);

}
