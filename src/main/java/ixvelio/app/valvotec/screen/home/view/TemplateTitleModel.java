/*
 * Model for a category header row: h creates a TemplateTitleView, f and e push the category and
 * click listener onto it, and b fills the title, the more button and the badge from that category.
 * b reads the category back through the view's getItem, so the view's item must already be set by
 * f or e, otherwise getItem throws. c registers the model and then requires the item to be marked
 * as assigned.
 */
package ixvelio.app.valvotec.screen.home.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.epoxy.g0_2;
import com.airbnb.epoxy.p0_2;
import com.airbnb.epoxy.y_2;

import kotlin.collections.CollectionsKt;

import java.util.BitSet;
import java.util.List;

import databinding.EditorSubMenuInsertItemTabBinding;

import app.font.CompositeLambda;

import hashing.HashCodes;

import checks.NullChecks;

import app.text.matches.StringChecks;

import ixvelio.app.valvotec.R;
import ixvelio.app.valvotec.data.HomeTemplateCategory;
import ixvelio.app.valvotec.data.template.Template;

public final class TemplateTitleModel
extends g0_2
implements p0_2 {
    public HomeTemplateCategory item;
    /**
     * Bit 0 marks that item has been assigned; bit 1 is not read in this code.
     */
    public final BitSet assignedAttributes = new BitSet(2);
    public View.OnClickListener clickListener = null;

    @Override
    public final void a(Object object, int position) {
        object = (TemplateTitleView)object;
        this.s(position, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void b(int position, Object object) {
        TemplateTitleView view = (TemplateTitleView)object;
        this.s(position, "The model was changed during the bind call.");
        EditorSubMenuInsertItemTabBinding binding = view.binding;
        TextView titleView = (TextView)binding.title;
        Context context = view.getContext();
        NullChecks.requireValue(context, "getContext(...)");
        // The title comes first from e_2.t with the category's titleIdName, then from the
        // category's plain title, and finally the empty string, so setText never gets null.
        String title = com.bumptech.glide.e_2.t(context, view.getItem().getTitleIdName());
        if (title == null) {
            title = view.getItem().getTitle();
            if (title == null) {
                title = "";
            }
        }
        titleView.setText(title);
        View moreView = (ImageView)binding.ivMore;
        NullChecks.requireValue(moreView, "ivMore");
        Template moreItem = TemplateGridUtils.moreItem;
        HomeTemplateCategory item = view.getItem();
        NullChecks.requireParameter(item, "item");
        // A null item list counts as empty: for example 7 items make ivMore VISIBLE (0), while 6
        // or fewer, including none, make it GONE (8).
        List<Template> items = item.getItems();
        // The "more" button only shows when the category has more items than the row displays
        moreView.setVisibility((items == null ? CollectionsKt.emptyList() : items).size() > 6 ? 0 : 8);
        ImageView badgeView = (ImageView)binding.tvBadge;
        NullChecks.requireValue(badgeView, "tvBadge");
        // The badge is VISIBLE only for a non-null, non-blank string; null, "" or only spaces hide
        // it.
        String badge = view.getItem().getBadge();
        badgeView.setVisibility(badge != null && !StringChecks.isBlank(badge) ? 0 : 8);
        String badgeName = view.getItem().getBadge();
        if (badgeName != null) {
            // Matching is exact and case-sensitive: only Hot, hot, New and new set an image, so a
            // visible badge such as "HOT" keeps whatever drawable the ImageView already has.
            switch (badgeName) {
                case "Hot": {
                    badgeView.setImageResource(R.drawable.badge_hot);
                    break;
                }
                case "New": {
                    badgeView.setImageResource(R.drawable.badge_new);
                    break;
                }
                case "hot": {
                    badgeView.setImageResource(R.drawable.badge_hot);
                    break;
                }
                case "new": {
                    badgeView.setImageResource(R.drawable.badge_new);
                    break;
                }
                default: {
                    break;
                }
            }
        }
        // moreView goes to d_2.f0 with a new CompositeLambda over this view on each bind.
        NullChecks.requireValue(moreView, "ivMore");
        com.bumptech.glide.d_2.f0(moreView, new CompositeLambda(view, 25));
    }

    @Override
    public final void c(y_2 controller) {
        controller.addInternal(this);
        this.d(controller);
        // Bit 0 is checked only after addInternal and d have run, so the model is already
        // registered when the missing-item exception is thrown.
        if (!this.assignedAttributes.get(0)) throw new IllegalStateException("A value is required for setItem");
    }

    @Override
    public final void e(g0_2 previousModel, Object object) {
        TemplateTitleView view = (TemplateTitleView)object;
        if (!(previousModel instanceof TemplateTitleModel)) {
            view.setClickListener(this.clickListener);
            view.setItem(this.item);
        } else {
            TemplateTitleModel other = (TemplateTitleModel)previousModel;
            View.OnClickListener onClickListener = this.clickListener;
            // Listeners are compared only by null-ness, so a new non-null listener replacing an
            // old one is not pushed to the view; the item, by contrast, is reset whenever equals
            // reports a difference.
            if ((onClickListener == null) != (other.clickListener == null)) {
                view.setClickListener(onClickListener);
            }
            HomeTemplateCategory item = this.item;
            HomeTemplateCategory otherItem = other.item;
            if (item != null ? !item.equals(otherItem) : otherItem != null) {
                view.setItem(this.item);
            }
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof TemplateTitleModel)) {
            return false;
        }
        if (!super.equals(object)) {
            return false;
        }
        object = (TemplateTitleModel)object;
        object.getClass();
        HomeTemplateCategory homeTemplateCategory = this.item;
        // Items compare by equals, with null equal only to null; listeners again compare only by
        // presence.
        if (homeTemplateCategory != null ? !homeTemplateCategory.equals(((TemplateTitleModel)object).item) : ((TemplateTitleModel)object).item != null) {
            return false;
        }
        int noListener = this.clickListener == null ? 1 : 0;
        boolean otherNoListener = ((TemplateTitleModel)object).clickListener == null;
        if (noListener != (otherNoListener ? 1 : 0)) return false;
        return true;
    }

    @Override
    public final void f(Object object) {
        object = (TemplateTitleView)object;
        ((TemplateTitleView)object).setClickListener(this.clickListener);
        ((TemplateTitleView)object).setItem(this.item);
    }

    @Override
    public final View h(ViewGroup object) {
        Context context = object.getContext();
        NullChecks.requireParameter(context, "context");
        object = new TemplateTitleView(context, null);
        ((View)object).setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return object;
    }

    @Override
    public final int hashCode() {
        int result = HashCodes.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        HomeTemplateCategory item = this.item;
        // The item hash and a 1 or 0 listener flag mirror the fields equals compares, so equal
        // models hash alike.
        return (result + (item != null ? item.hashCode() : 0)) * 31 + (this.clickListener != null ? 1 : 0);
    }

    @Override
    public final int i() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public final int j(int value) {
        return value;
    }

    @Override
    public final int k() {
        return 0;
    }

    @Override
    public final g0_2 l(long id) {
        super.l(id);
        return this;
    }

    @Override
    public final void r(Object object) {
        // Only the listener is cleared; the item stays on the view until the next f or e replaces
        // it.
        object = (TemplateTitleView)object;
        ((TemplateTitleView)object).setClickListener(null);
    }

    @Override
    public final String toString() {
        return "HomeTemplateTitleItemViewModel_{item_HomeTemplateCategory=" + this.item + ", clickListener_OnClickListener=" + this.clickListener
                + "}" + super.toString();
    }
}
