/*
 * Describes a camera entry in a list whose only binding work is putting clickListener on the whole
 * inflated view. CameraHolder keeps that view when a is called on it, and both binding overrides,
 * t and f, then set the listener the same way. equals and hashCode look only at whether a listener
 * is set, never at which one.
 */
package ml;

import android.view.View;

import com.airbnb.epoxy.c0_2;
import com.airbnb.epoxy.g0_2;
import com.airbnb.epoxy.i0_2;
import com.airbnb.epoxy.p0_2;
import com.airbnb.epoxy.y_2;

import checks.NullChecks;

import ixvelio.app.valvotec.R;

public final class CameraEpoxyModel extends i0_2 implements p0_2 {

    /**
     * Optional; a null value is passed to setOnClickListener unchanged.
     */
    public View.OnClickListener clickListener;

    @Override
    public final void r(Object object) {
        CameraHolder holder_ = (CameraHolder)object;
    }

    @Override
    public final int i() {
        // The view_camera layout is inflated for this entry; no child view inside it is looked up.
        return R.layout.view_camera;
    }

    @Override
    public final void a(Object object, int position) {
        CameraHolder holder_ = (CameraHolder)object;
        // Hands the position and a message to s, the same way every model in this package does.
        s(position, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void b(int position, Object object) {
        CameraHolder holder_ = (CameraHolder)object;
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
        return new CameraHolder();
    }

    @Override
    public final void t(c0_2 epoxyHolder) {
        CameraHolder holder = (CameraHolder)epoxyHolder;
        NullChecks.checkNotNullParameter(holder, "holder");
        // rootView is filled in CameraHolder.a; if that has not happened, binding stops here with
        // an error naming root.
        View view = holder.rootView;
        if (view == null) {
            NullChecks.throwUninitializedPropertyAccessException("root");
            throw null;
        }
        view.setOnClickListener(clickListener);
    }

    @Override
    public final void f(Object object) {
        // Same work as t, reached with an untyped holder.
        CameraHolder holder_ = (CameraHolder)object;
        NullChecks.checkNotNullParameter(holder_, "holder");
        View view = holder_.rootView;
        if (view == null) {
            NullChecks.throwUninitializedPropertyAccessException("root");
            throw null;
        }
        view.setOnClickListener(clickListener);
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
        if (!(object instanceof CameraEpoxyModel)) {
            return false;
        }
        if (!super.equals(object)) {
            return false;
        }
        CameraEpoxyModel cameraEpoxyModel = (CameraEpoxyModel)object;
        boolean flag;
        if (clickListener == null) {
            if (cameraEpoxyModel.clickListener != null) {
                return false;
            }
            flag = true;
        } else {
            flag = false;
        }
        // With clickListener null, flag is true and only a null other passes; with it non-null,
        // only a non-null other passes, so any two set listeners compare equal.
        if (((cameraEpoxyModel.clickListener == null) ? 1 : 0) != (flag ? 1 : 0)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int noListener = 0;
        int result = super.hashCode();
        // The four zero terms multiply the base hash by 923521; the last term adds 1 only when a
        // listener is set.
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
        String text = "CameraEpoxyModel_{clickListener=" + clickListener + "}" + super.toString();
        return text;
    }
}
