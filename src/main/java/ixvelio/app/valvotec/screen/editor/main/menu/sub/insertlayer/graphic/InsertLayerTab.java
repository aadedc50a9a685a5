package ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.graphic;

import ixvelio.app.valvotec.R;

/**
 * The pages of the insert-layer sheet, in tab order: each with its tab title and icon.
 */
public enum InsertLayerTab implements TabItem {
    /**
     * The constants' order is the tab order, so moving a constant moves its tab.
     */
    GALLERY(R.string.insert_layer_tab_gallery, R.drawable.ic_insert_tab_gallery),
    GRAPHIC(R.string.insert_layer_tab_graphic, R.drawable.ic_insert_tab_graphic),
    STOCK(R.string.insert_layer_tab_stock, R.drawable.ic_insert_tab_stock);

    public final int titleRes;
    public final int iconRes;

    InsertLayerTab(int titleRes, int iconRes) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
    }
}
