package viewfactories;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import kotlin.jvm.functions.Function0;

import ixvelio.app.valvotec.screen.editor.main.preview.layer.LayerBackgroundView;

/**
 * Makes the child views of the resize preview on first use: kind 2 the background layer, kind 3
 * the concept image. Both fill the preview.
 */
public final class PreviewViewFactory implements Function0<Object> {
    public final Context context;
    public final int kind;

    public PreviewViewFactory(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // A new params object on each call, so no two views share one.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Any kind but 2 gets the concept ImageView, not only kind 3.
        if (kind == 2) {
            LayerBackgroundView backgroundView = new LayerBackgroundView(context);
            backgroundView.setLayoutParams(params);
            return backgroundView;
        }
        ImageView conceptView = new ImageView(context);
        conceptView.setLayoutParams(params);
        return conceptView;
    }
}
