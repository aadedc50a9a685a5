/*
 * Holds the four views of the template list screen as final fields, so callers reach them without
 * looking them up. The constructor only stores what it is given, so whoever builds it must pass
 * views already found in the inflated layout.
 */
package databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyRecyclerView;

import binding.ScreenBinding;

/** View binding of activity_template_list (built by ScreenBindingFactory, index 3). */
public final class ActivityTemplateListBinding implements ScreenBinding {
    public final LinearLayout root;
    public final ImageButton ibBack;
    /** id rvTemplates. */
    public final EpoxyRecyclerView rcvTemplates;
    /** id title. */
    public final TextView tvTitle;

    public ActivityTemplateListBinding(LinearLayout root, ImageButton ibBack, EpoxyRecyclerView rcvTemplates, TextView tvTitle) {
        this.root = root;
        this.ibBack = ibBack;
        this.rcvTemplates = rcvTemplates;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the LinearLayout as a plain View, which is the type ScreenBinding declares, so a
     * caller can use the root without knowing its concrete class.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
