/*
 * Shows the templates of one category, which must arrive in the launching intent under "data", as
 * a two-column list with a title and a back button. The category decides the layout: either a
 * staggered grid with a divider decoration and 12dp spacing, or a plain grid with 11dp spacing.
 * Each layout hands its models over through a TemplateListCallback with its own mode number. The
 * binding is read through one Lazy, so every step shares the same views. Each onCreate ends by
 * logging the launch with the category id.
 */
package ixvelio.app.valvotec.screen.home.list;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.recyclerview.widget.u_2;

import com.bumptech.glide.d_2;
import com.facebook.appevents.g_2;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;

import analytics.EventLogger;

import category.CategoryUtils;

import app.valvotec.base.BaseActivity;

import databinding.ActivityTemplateListBinding;

import androidx.core.content.ContextCompat;

import templatelist.TemplateListCallback;

import tracking.TemplateListTracker;

import app.dialog.ScreenBindingFactory;

import utils.EditorMenuUtils;

import ixvelio.app.valvotec.R;
import ixvelio.app.valvotec.data.HomeTemplateCategory;

public final class TemplateListActivity extends BaseActivity {
    public static final int DEFAULT_MODE;
    /**
     * Holds the screen binding; getBinding reads it through getValue, so setContentView and every
     * later view lookup get the same binding instance.
     */
    public final Lazy binding$delegate;
    public final TemplateListTracker tracker;

    static {
        DEFAULT_MODE = 0;
    }

    public TemplateListActivity() {
        Lazy bindingLazy;
        bindingLazy = g_2.L(LazyThreadSafetyMode.NONE, new ScreenBindingFactory(this, 3));
        this.binding$delegate = bindingLazy;
        this.tracker = TemplateListTracker.INSTANCE;
    }

    /**
     * Reads the category from the intent again on each call rather than caching it. requireNonNull
     * throws NullPointerException when the activity was started without a "data" extra, and the
     * cast throws ClassCastException if the extra is another Parcelable type.
     */
    public final HomeTemplateCategory getTemplateCategory() {
        Parcelable parcelableExtra = getIntent().getParcelableExtra("data");
        Objects.requireNonNull(parcelableExtra);
        return (HomeTemplateCategory) parcelableExtra;
    }

    public final ActivityTemplateListBinding getBinding() {
        return (ActivityTemplateListBinding) binding$delegate.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().root);
        TextView textView = getBinding().tvTitle;
        // Prefer the localized title resource, then the raw title
        String t = com.bumptech.glide.e_2.t(this, getTemplateCategory().getTitleIdName());
        // Worked case: with no localized string and a null raw title, t ends up as "", so the
        // title view is blanked rather than left with its layout text.
        if (t == null && (t = getTemplateCategory().getTitle()) == null) {
            t = "";
        }
        textView.setText(t);
        ImageButton ibBack = getBinding().ibBack;
        d_2.f0(ibBack, new TemplateListCallback(this, 2));
        RecyclerView recyclerView = getBinding().rcvTemplates;

        // The staggered branch pads the right side with 4dp against 16dp on the left and uses
        // callback mode 1; the plain grid pads 16dp on both sides and uses mode 0.
        if (CategoryUtils.usesStaggeredLayout(getTemplateCategory())) {
            getBinding().rcvTemplates.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            getBinding().rcvTemplates.setItemSpacingDp(12);
            // Only left, right and bottom padding change; the top keeps whatever padding the list
            // already had, read from the same view.
            getBinding().rcvTemplates.setPadding(EditorMenuUtils.dpToPx(16.0f), recyclerView.getPaddingTop(), EditorMenuUtils.dpToPx(4.0f), EditorMenuUtils.dpToPx(16.0f));
            RecyclerView recyclerView2 = getBinding().rcvTemplates;
            u_2 itemDecoration = new u_2(this);
            Drawable dividerDrawable = ContextCompat.getDrawable(this, R.drawable.divider_horizontal_12dp);
            // The divider drawable is required; if it cannot be loaded, onCreate stops with
            // NullPointerException instead of adding an empty decoration.
            Objects.requireNonNull(dividerDrawable);
            itemDecoration.a = dividerDrawable;
            recyclerView2.addItemDecoration(itemDecoration);
            getBinding().rcvTemplates.withModels(new TemplateListCallback(this, 1));
        } else {
            getBinding().rcvTemplates.setLayoutManager(new GridLayoutManager(this, 2));
            getBinding().rcvTemplates.setItemSpacingDp(11);
            getBinding().rcvTemplates.setPadding(EditorMenuUtils.dpToPx(16.0f), recyclerView.getPaddingTop(), EditorMenuUtils.dpToPx(16.0f), EditorMenuUtils.dpToPx(16.0f));
            getBinding().rcvTemplates.withModels(new TemplateListCallback(this, 0));
        }
        // The event carries a single template_category pair holding the category id, and it is
        // logged on every onCreate, including when the activity is recreated.
        Pair[] pairs = new Pair[1];
        String id = getTemplateCategory().getId();
        pairs[0] = new Pair("template_category", id);
        Bundle params = com.bumptech.glide.e_2.f(pairs);
        EventLogger eventLogger = EventLogger.getInstance();
        eventLogger.client.logEvent(null, "TEMPLATE_SELECT_LAUNCH", params, false);
    }
}
