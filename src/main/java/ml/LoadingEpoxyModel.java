/*
 * Describes a loading entry that only names loading_layout and creates a LoadingHolder for it. It
 * has no fields and binds nothing, so equals and hashCode depend only on the base class. The
 * holder it creates does not keep the view.
 */
package ml;

import com.airbnb.epoxy.c0_2;
import com.airbnb.epoxy.g0_2;
import com.airbnb.epoxy.i0_2;
import com.airbnb.epoxy.p0_2;
import com.airbnb.epoxy.y_2;

import ixvelio.app.valvotec.R;

public final class LoadingEpoxyModel extends i0_2 implements p0_2 {
    @Override
    public final void r(Object object) {
        LoadingHolder holder_ = (LoadingHolder)object;
    }

    @Override
    public final int i() {
        // The only content of this entry; nothing in it is looked up or changed.
        return R.layout.loading_layout;
    }

    @Override
    public final void a(Object object, int position) {
        LoadingHolder holder_ = (LoadingHolder)object;
        // Hands the position and a message about when the model changed to s.
        s(position, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void b(int position, Object object) {
        LoadingHolder holder_ = (LoadingHolder)object;
        s(position, "The model was changed during the bind call.");
    }

    @Override
    public final void c(y_2 controller) {
        controller.addInternal(this);
        // Added to the controller before d runs with it.
        d(controller);
    }

    @Override
    public final c0_2 u() {
        return new LoadingHolder();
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
        if (!(object instanceof LoadingEpoxyModel)) {
            return false;
        }
        if (!super.equals(object)) {
            return false;
        }
        // With no own fields, two loading models are equal whenever the base class says so.
        return true;
    }

    @Override
    public final int hashCode() {
        int noListener = 0;
        int result = super.hashCode();
        // The four zero terms only multiply the base hash by 923521.
        result = 31 * result + noListener;
        result = 31 * result + noListener;
        result = 31 * result + noListener;
        return 31 * result + noListener;
    }

    @Override
    public final String toString() {
        String text = "LoadingEpoxyModel_{}" + super.toString();
        return text;
    }
}
