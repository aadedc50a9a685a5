/*
 * Fills a static int table, sized to the number of InsertLayerTab constants, once when the class
 * loads.
 */
package insertlayer;

import ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.graphic.InsertLayerTab;

// Ordinal lookup table used by switches over InsertLayerTab.
public abstract class InsertLayerGraphicSwitchMap {
    public static final int[] $SwitchMap$ixvelio$app$valvotec$screen$editor$main$menu$sub$insertlayer$graphic$InsertLayerTab;

    static {
        int[] values = new int[InsertLayerTab.values().length];
        // Catching NoSuchFieldError keeps class loading from failing if GALLERY is absent at run
        // time; entries then all stay 0.
        try {
            InsertLayerTab tab = InsertLayerTab.GALLERY;
            values[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$ixvelio$app$valvotec$screen$editor$main$menu$sub$insertlayer$graphic$InsertLayerTab = values;
    }
}
