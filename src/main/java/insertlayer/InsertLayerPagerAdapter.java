/*
 * Maps a list of InsertLayerTab values to pages: the page count is the list size, and each
 * position gets a new fragment chosen by the tab at that position.
 */
package insertlayer;

import androidx.fragment.app.Fragment;

import checks.NullChecks;

import java.util.List;

import ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.gallery.GalleryFragment;
import ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.graphic.InsertGraphicFragment;
import ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.graphic.InsertLayerTab;
import ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.stock.StockFragment;

public final class InsertLayerPagerAdapter extends androidx.viewpager2.adapter.f_2 {
    /**
     * Held by reference without copying, so later changes to the list change both the count and
     * which page a position gets.
     */
    public final List tabs;

    public InsertLayerPagerAdapter(Fragment fragment, List tabs) {
        super(fragment);
        NullChecks.checkParameter(tabs, "tabs");
        this.tabs = tabs;
    }

    @Override
    public final int getItemCount() {
        return this.tabs.size();
    }

    /** The page of each tab: the gallery, the graphics or the stock photos. */
    @Override
    public final Fragment createFragment(int position) {
        // Any tab other than GALLERY or GRAPHIC, including STOCK, takes the default branch and
        // gets a StockFragment; a position outside the list throws from get, and a null entry
        // fails at the switch.
        switch ((InsertLayerTab) this.tabs.get(position)) {
            case GALLERY:
                return new GalleryFragment();
            case GRAPHIC:
                return new InsertGraphicFragment();
            default:
                return new StockFragment();
        }
    }
}
