/*
 * Builds the indicator row lazily inside onPageSelected, so dots appear only after the first page
 * selection. The activity's binding and the adapter's item list are read again on every call.
 */
package androidx.viewpager2.widget;

import android.view.View;
import android.widget.LinearLayout;

import app.premium.BackdropAdapter;
import ixvelio.app.valvotec.screen.premium.PremiumPlanActivity;

/**
 * Keeps the premium screen's backdrop indicator in step with the pager: one dot per backdrop
 * image, the dot of the shown image selected.
 */
public final class b_2 extends ViewPager2.OnPageChangeCallback {
    public final PremiumPlanActivity activity;
    public final BackdropAdapter adapter;

    public b_2(PremiumPlanActivity activity, BackdropAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public final void onPageSelected(int position) {
        LinearLayout indicator = activity.binding.backdropSliderIndicator;
        int count = adapter.getItems().size();
        // With no items nothing is drawn, which also keeps the modulo below from dividing by zero.
        if (count == 0) {
            return;
        }
        float density = indicator.getResources().getDisplayMetrics().density;
        // Dots are only added, until there is one per item; each is 8 dp square with 4 dp side
        // margins, e.g. 24 px and 12 px at density 3.
        while (indicator.getChildCount() < count) {
            View dot = new View(indicator.getContext());
            int size = (int) (8 * density);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            dot.setLayoutParams(params);
            dot.setBackgroundColor(0xFFFFFFFF);
            indicator.addView(dot);
        }
        // Maps a position past the end back onto an item, e.g. position 7 with 3 items selects dot
        // 1.
        int current = position % count;
        for (int i = 0; i < indicator.getChildCount(); i++) {
            View dot = indicator.getChildAt(i);
            dot.setSelected(i == current);
            dot.setAlpha(i == current ? 1f : 0.4f);
        }
    }
}
