/*
 * Inflates the insert-new-layer bottom sheet and keeps typed references to its root and ten child
 * views. inflate finds each child by id and fails fast on the first one that is missing, then
 * casts each view to its type; the constructor only stores them.
 */
package nk;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.epoxy.EpoxyRecyclerView;

import ixvelio.app.valvotec.R;

/** View binding of insert_new_layer_bottom_sheet. */
public final class InsertNewLayerBottomSheetBinding {
    public final LinearLayout root;
    public final ImageView btnDone;
    public final ImageView btnExpand;
    public final ImageView ivBack;
    public final ImageView ivClose;
    public final LinearLayout llBottomTab;
    public final EpoxyRecyclerView rcvTab;
    public final TextView title;
    public final TextView titleFullScreen;
    public final View viewIndicator;
    public final ViewPager2 viewpager;

    public InsertNewLayerBottomSheetBinding(LinearLayout root, ImageView btnDone, ImageView btnExpand,
                                            ImageView ivBack, ImageView ivClose, LinearLayout llBottomTab,
                                            EpoxyRecyclerView rcvTab, TextView title, TextView titleFullScreen,
                                            View viewIndicator, ViewPager2 viewpager) {
        this.root = root;
        this.btnDone = btnDone;
        this.btnExpand = btnExpand;
        this.ivBack = ivBack;
        this.ivClose = ivClose;
        this.llBottomTab = llBottomTab;
        this.rcvTab = rcvTab;
        this.title = title;
        this.titleFullScreen = titleFullScreen;
        this.viewIndicator = viewIndicator;
        this.viewpager = viewpager;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static InsertNewLayerBottomSheetBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the view comes back detached, so the caller must
        // add it to a container itself.
        View rootView = inflater.inflate(R.layout.insert_new_layer_bottom_sheet, null, false);
        // The index of each id here is the index the constructor call below reads and casts.
        // Inserting an id means shifting every later index there.
        int[] ids = {R.id.btn_done, R.id.btn_expand, R.id.iv_back, R.id.iv_close, R.id.ll_bottom_tab,
                R.id.rcv_tab, R.id.title, R.id.title_full_screen, R.id.view_indicator, R.id.viewpager};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = rootView.findViewById(ids[i]);
            // The loop stops at the first missing view. For example, if rcv_tab is absent, the
            // loop ends at i = 5 and the message names that id's resource, not any later missing
            // one.
            if (views[i] == null) {
                String resourceName = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        // view_indicator at index 8 stays a plain View. If a view's type doesn't match its cast,
        // including the root as LinearLayout, this line throws ClassCastException.
        return new InsertNewLayerBottomSheetBinding((LinearLayout) rootView, (ImageView) views[0],
                (ImageView) views[1], (ImageView) views[2], (ImageView) views[3], (LinearLayout) views[4],
                (EpoxyRecyclerView) views[5], (TextView) views[6], (TextView) views[7], views[8],
                (ViewPager2) views[9]);
    }
}
