/*
 * Describes a section header: binding writes title into the label, shows imageCount in the counter
 * and optionally shows a suffix icon. title and imageCount must both be set before binding, and
 * suffixImageRes uses -1 to mean no icon. Both binding overrides go through bindHeader, and
 * equals, hashCode and toString cover all three fields.
 */
package ml;

import ai.Property;

import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.epoxy.c0_2;
import com.airbnb.epoxy.g0_2;
import com.airbnb.epoxy.i0_2;
import com.airbnb.epoxy.p0_2;
import com.airbnb.epoxy.y_2;

import checks.NullChecks;

import ixvelio.app.valvotec.R;

public final class HeaderEpoxyModel extends i0_2 implements p0_2 {

    /**
     * Required at bind time; a null title stops binding before any view changes.
     */
    public CharSequence title;

    /**
     * Required at bind time; an empty string is allowed and hides the counter.
     */
    public String imageCount;

    /**
     * Drawable resource for the suffix icon; -1 hides the icon and skips setImageResource.
     */
    public int suffixImageRes = -1;

    public final void bindHeader(HeaderHolder holder_) {
        NullChecks.checkNotNullParameter(holder_, "holder");
        // Indices follow HeaderHolder.viewProperties: 0 title, 1 count, 2 icon.
        Property titleProperty = HeaderHolder.viewProperties[0];
        TextView titleView = (TextView)holder_.titleView.getValue(holder_, titleProperty);
        CharSequence title1 = title;
        if (title1 == null) {
            NullChecks.throwUninitializedPropertyAccessException("title");
            throw null;
        }
        titleView.setText(title1);
        TextView textView = (TextView)holder_.countView.getValue(
            holder_,
            HeaderHolder.viewProperties[1]
        );
        String count = imageCount;
        // A null imageCount fails only after the title has already been written.
        if (count != null) {
            int length = count.length();
            // Hide the counter when there is no count text
            int visibility = (length > 0) ? 0 : 8;
            // 8 is View.GONE and 0 is View.VISIBLE, so "12" (length 2) is shown while "" takes the
            // counter out of the layout.
            textView.setVisibility(visibility);
            Property countProperty = HeaderHolder.viewProperties[1];
            ((TextView)holder_.countView.getValue(holder_, countProperty))
                .setText(count);
            Property iconProperty = HeaderHolder.viewProperties[2];
            ((ImageView)holder_.iconView.getValue(holder_, iconProperty))
                .setVisibility((suffixImageRes == -1) ? 8 : 0);
            // The resource is set only for a real id, so -1 never reaches setImageResource.
            if (suffixImageRes != -1) {
                Property suffixProperty = HeaderHolder.viewProperties[2];
                ((ImageView)holder_.iconView.getValue(holder_, suffixProperty))
                    .setImageResource(suffixImageRes);
            }
        } else {
            NullChecks.throwUninitializedPropertyAccessException("imageCount");
            throw null;
        }
    }

    @Override
    public final void r(Object object) {
        HeaderHolder holder_ = (HeaderHolder)object;
    }

    @Override
    public final int i() {
        // Layout inflated for the header; HeaderHolder's ids are looked up in it.
        return R.layout.view_header_layout;
    }

    @Override
    public final void a(Object object, int position) {
        HeaderHolder holder_ = (HeaderHolder)object;
        // Hands the position and a message about when the model changed to s.
        s(position, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void b(int position, Object object) {
        HeaderHolder holder_ = (HeaderHolder)object;
        s(position, "The model was changed during the bind call.");
    }

    @Override
    public final void c(y_2 controller) {
        // Added to the controller before d runs with it.
        controller.addInternal(this);
        d(controller);
    }

    @Override
    public final c0_2 u() {
        return new HeaderHolder();
    }

    @Override
    public final void t(c0_2 holder) {
        bindHeader((HeaderHolder)holder);
    }

    @Override
    public final void f(Object object) {
        bindHeader((HeaderHolder)object);
    }

    @Override
    public final g0_2 l(long l) {
        super.l(l);
        return this;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof HeaderEpoxyModel)) {
            return false;
        }
        if (!super.equals(object)) {
            return false;
        }
        HeaderEpoxyModel headerEpoxyModel = (HeaderEpoxyModel)object;
        // title and imageCount compare by equals with null matching null; suffixImageRes compares
        // by value.
        CharSequence charSequence = title;
        if (charSequence != null) {
            if (!charSequence.equals(headerEpoxyModel.title)) {
                return false;
            }
        } else if (headerEpoxyModel.title != null) {
            return false;
        }
        String string = imageCount;
        if (string != null) {
            if (!string.equals(headerEpoxyModel.imageCount)) {
                return false;
            }
        } else if (headerEpoxyModel.imageCount != null) {
            return false;
        }
        if (suffixImageRes != headerEpoxyModel.suffixImageRes) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int noListener = 0;
        int result = super.hashCode();
        result = 31 * result + noListener;
        result = 31 * result + noListener;
        result = 31 * result + noListener;
        result = 31 * result + noListener;
        CharSequence charSequence = title;
        // Each field is folded in with factor 31 after the four zero terms; suffixImageRes -1 adds
        // -1 directly.
        result = 31 * result + (charSequence != null ? charSequence.hashCode() : 0);
        String string = imageCount;
        result = 31 * result + (string != null ? string.hashCode() : 0);
        result = 31 * result + suffixImageRes;
        return result;
    }

    @Override
    public final String toString() {
        // Own fields first, then the base class's text.
        String text = "HeaderEpoxyModel_{title=" +
            title +
            ", imageCount=" +
            imageCount +
            ", suffixImageRes=" +
            suffixImageRes +
            "}" + super.toString();
        return text;
    }
}
