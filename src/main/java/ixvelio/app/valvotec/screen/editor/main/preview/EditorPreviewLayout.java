/*
 * Caps its measured size at the parent's sizes. When either size is odd, it looks for a nearby
 * even width whose height, derived from the aspect ratio, is even too. Only that odd-size path
 * reads the ratio, so setAspectRatio must run before such a measure.
 */
package ixvelio.app.valvotec.screen.editor.main.preview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import checks.NullChecks;

import ixvelio.app.valvotec.data.template.AspectRatio;

public final class EditorPreviewLayout extends FrameLayout {
    public AspectRatio aspectRatio;
    public final AspectRatio getAspectRatio() {
        AspectRatio aspectRatio = this.aspectRatio;
        if (aspectRatio != null) {
            return aspectRatio;
        }
        NullChecks.throwUninitialized("aspectRatio");
        throw null;
    }

    public EditorPreviewLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        NullChecks.checkParameter(context, "context");
    }

    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {

        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);

        // Odd sizes: search up to 100px smaller for an even width whose height is even too
        if(width % 2 != 0 || height % 2 != 0)
        {
            // Tries widths from one below the given width down to 100 below it; if none fits, both
            // sizes stay as given. Example, 16:9 at width 1081: 1080 gives a height of 607, which
            // is odd, so 1078 with 606 wins.
            int startSize = width -1;
            int endSize = width - 100;
            for (int w = startSize; w >= endSize; w--) {
                if (w % 2 != 0) continue;  // Skip odd widths

                int newHeight = (int) ((float) w * getAspectRatio().getHeight() / getAspectRatio().getWidth());
                if (newHeight % 2 == 0) {
                    width = w;
                    height = newHeight;
                    break;
                }
            }
        }

        // AT_MOST passes the chosen sizes to FrameLayout as upper bounds, not as exact sizes.
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
    }

    public final void setAspectRatio(AspectRatio aspectRatio) {
        NullChecks.checkParameter(aspectRatio, "<set-?>");
        this.aspectRatio = aspectRatio;
    }
}
