package node;

import androidx.compose.ui.graphics.Canvas;
import graphics.LayerScope;

/** Measures, places and draws one layout node's content. */
public interface NodeCoordinator {
    /** The scope shared by every coordinator to set up its graphics layer. */
    LayerScope GRAPHICS_LAYER_SCOPE = new LayerScope();

    /**
     * Called with the canvas to draw this node's content on.
     */
    void drawContent(Canvas canvas);
}
