package factories;

import ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.graphic.GraphicCategoryEpoxyController;
import ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.graphic.GraphicSelectionHandler;
import ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.graphic.InsertGraphicFragment;

/**
 * Merged controller factories (shrunk into one class), told apart by kind: 13 makes the graphic
 * page's category controller, whose picks filter the page's graphics.
 */
public final class ControllerFactory implements sh.a_2 {
    public final Object owner;
    public final int kind;

    public ControllerFactory(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 13: {
                // A new controller on every invoke; nothing is cached.
                GraphicCategoryEpoxyController controller = new GraphicCategoryEpoxyController();
                // For kind 13, owner must be an InsertGraphicFragment, or the cast throws
                // ClassCastException.
                controller.setCallback(new GraphicSelectionHandler((InsertGraphicFragment) owner, 0));
                return controller;
            }
            default:
                // Any kind other than 13 fails here instead of returning null.
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
