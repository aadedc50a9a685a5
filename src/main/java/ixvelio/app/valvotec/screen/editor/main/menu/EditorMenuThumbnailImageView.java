/*
 * Shows a thumbnail image for editor menu rows. At construction it sets a transparent-circle
 * background, a shape built by ShapeBuilder with 8 dp corners converted to pixels, and a
 * gray-stroke drawable as its foreground. It passes 0 as the default style attribute.
 */
package ixvelio.app.valvotec.screen.editor.main.menu;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.core.content.ContextCompat;

import shapes.ShapeBuilder;

import ixvelio.app.valvotec.R;

import utils.EditorMenuUtils;

public final class EditorMenuThumbnailImageView extends ShapeableImageView {
    public EditorMenuThumbnailImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        setBackgroundResource(R.drawable.ic_transparent_circle);
        ShapeBuilder builder = new ShapeBuilder(1);
        // dpToPx turns 8 dp into pixels for the corner size before the model is built and applied,
        // so the rounding scales with screen density.
        builder.setCornerSize(EditorMenuUtils.dpToPx(8.0F));
        setShapeAppearanceModel(builder.build());
        // Read only so that the holder class gets initialised.
        setForeground(ContextCompat.getDrawable(context, R.drawable.bg_stroke_gray_corner_8dp));
    }
}
