/*
 * Stacks a background layer view under an ImageView that shows the concept image, both created
 * through lazy factories. The constructor forces both values when adding them, so they exist from
 * construction on. setResizeType switches the image between cropping and fitting, while transforms
 * and background data go to the background view only.
 */
package ixvelio.app.valvotec.screen.editor.resize;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import checks.NullChecks;

import lazyvalue.ColorControllerLazy;

import ixvelio.app.valvotec.screen.editor.common.LayerTransformInfo;
import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuBackgroundItem;
import ixvelio.app.valvotec.screen.editor.main.preview.layer.LayerBackgroundView;

import viewfactories.PreviewViewFactory;

public final class ResizePreviewView extends FrameLayout {
    public final ColorControllerLazy backgroundLazy;
    public final ColorControllerLazy conceptLazy;

    private final LayerBackgroundView getBackgroundView() {
       return (LayerBackgroundView)backgroundLazy.getValue();
    }

    private final ImageView getConceptView() {
       return (ImageView)conceptLazy.getValue();
    }

    public ResizePreviewView(Context context, AttributeSet attributeSet) {
       // Passes 0 as the default style attribute.
       super(context, attributeSet, 0);
       NullChecks.checkParameter(context, "context");

       this.backgroundLazy = new ColorControllerLazy(new PreviewViewFactory(context, 2));
       this.conceptLazy = new ColorControllerLazy(new PreviewViewFactory(context, 3));

       // Adding the background first puts it beneath the concept view in drawing order.
       this.addView(this.getBackgroundView());
       this.addView(this.getConceptView());
    }

    /**
     * Only the background view receives the transform; the concept image is left as it is.
     */
    public final void setTransform2(LayerTransformInfo info) {
       NullChecks.checkParameter(info, "info");
       this.getBackgroundView().setTransform(info);
    }

    public final void setResizeType(String type) {
       ImageView conceptView = this.getConceptView();
       ImageView.ScaleType scaleType;
       // FILL crops the image to fill the view, and FIT fits the whole image inside it. The
       // comparison is case-sensitive, so any other string, such as "fill", throws
       // IllegalStateException.
       if (NullChecks.areEqual(type, "FILL")) {
          scaleType = ImageView.ScaleType.CENTER_CROP;
       } else {
          if (!NullChecks.areEqual(type, "FIT")) {
             throw new IllegalStateException("Illegal Resize Type: ".concat(type).toString());
          }

          scaleType = ImageView.ScaleType.FIT_CENTER;
       }

       conceptView.setScaleType(scaleType);
    }

    public final void setBackground(EditorMenuBackgroundItem background) {
       NullChecks.checkParameter(background, "background");
       this.getBackgroundView().setData(background);
    }

    public final void setConcept(Uri uri) {
       NullChecks.checkParameter(uri, "uri");
       this.getConceptView().setImageURI(uri);
    }
}
