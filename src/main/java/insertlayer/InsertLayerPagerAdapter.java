package insertlayer;

import androidx.fragment.app.b0_2;

import checks.NullChecks;

import java.util.List;

/**
 * Page count follows the tabs list, which is stored by reference and not copied.
 */
public final class InsertLayerPagerAdapter extends androidx.viewpager2.adapter.f_2 {
    public final List tabs;

    public InsertLayerPagerAdapter(b0_2 activity, List tabs) {
        super(activity);
        // A null list fails here at construction rather than later in getItemCount.
        NullChecks.checkParameter(tabs, "tabs");
        this.tabs = tabs;
    }

    @Override
    public final int getItemCount() {
        return this.tabs.size();
    }
}
