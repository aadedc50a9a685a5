/*
 * Describes an empty-image placeholder entry whose binding puts clickListener on the add-photo
 * view that EmptyImageHolder exposes. t and f do the same work, one with a typed holder and one
 * with an untyped one. equals and hashCode see only whether the listener is null, not which
 * listener it is.
 */
package ml;

import ai.Property;

import android.view.View;
import android.widget.LinearLayout;

import com.airbnb.epoxy.c0_2;
import com.airbnb.epoxy.g0_2;
import com.airbnb.epoxy.i0_2;
import com.airbnb.epoxy.p0_2;
import com.airbnb.epoxy.y_2;

import checks.NullChecks;

import ixvelio.app.valvotec.R;

public final class EmptyImageEpoxyModel extends i0_2 implements p0_2 {

    /**
     * Optional; a null value is passed to setOnClickListener unchanged.
     */
    public View.OnClickListener clickListener;

    @Override
    public final void r(Object object) {
        EmptyImageHolder holder_ = (EmptyImageHolder)object;
    }

    @Override
    public final int i() {
        // Layout inflated for the placeholder; EmptyImageHolder looks up vAddPhoto in it.
        return R.layout.view_empty_image_layout;
    }

    @Override
    public final void a(Object object, int position) {
        EmptyImageHolder holder_ = (EmptyImageHolder)object;
        // Hands the position and a message about when the model changed to s.
        s(position, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void b(int position, Object object) {
        EmptyImageHolder holder_ = (EmptyImageHolder)object;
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
        return new EmptyImageHolder();
    }

    @Override
    public final void t(c0_2 epoxyHolder) {
        EmptyImageHolder holder = (EmptyImageHolder)epoxyHolder;
        NullChecks.checkNotNullParameter(holder, "holder");
        // Entry 0 is the holder's only property and pairs with addPhotoView; the result is cast to
        // LinearLayout, so vAddPhoto must be one in the layout.
        Property addPhotoProperty = EmptyImageHolder.viewProperties[0];
        ((LinearLayout)holder.addPhotoView.getValue(holder, addPhotoProperty)).setOnClickListener(clickListener);
    }

    @Override
    public final void f(Object object) {
        EmptyImageHolder holder_ = (EmptyImageHolder)object;
        // Same steps as t, reached with an untyped holder.
        NullChecks.checkNotNullParameter(holder_, "holder");
        Property addPhotoProperty = EmptyImageHolder.viewProperties[0];
        ((LinearLayout)holder_.addPhotoView.getValue(holder_, addPhotoProperty)).setOnClickListener(clickListener);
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
        if (!(object instanceof EmptyImageEpoxyModel)) {
            return false;
        }
        if (!super.equals(object)) {
            return false;
        }
        EmptyImageEpoxyModel emptyImageEpoxyModel = (EmptyImageEpoxyModel)object;
        boolean flag;
        if (clickListener == null) {
            if (emptyImageEpoxyModel.clickListener != null) {
                return false;
            }
            flag = true;
        } else {
            flag = false;
        }
        // Null matches null and non-null matches non-null, so two different set listeners count as
        // equal.
        if (((emptyImageEpoxyModel.clickListener == null) ? 1 : 0) != (flag ? 1 : 0)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int noListener = 0;
        int result = super.hashCode();
        // The four zero terms multiply the base hash by 923521; the listener then adds 1 when set,
        // 0 otherwise.
        result = 31 * result + noListener;
        result = 31 * result + noListener;
        result = 31 * result + noListener;
        result = 31 * result + noListener;
        result = 31 * result + (clickListener != null ? (byte)1 : (byte)0);
        return result;
    }

    @Override
    public final String toString() {
        // Own field first, then the base class's text.
        String text = "EmptyImageEpoxyModel_{clickListener=" + clickListener + "}" + super.toString();
        return text;
    }
}
