/*
 * Epoxy model for the cutout card: it carries a required uri and an optional click listener,
 * creates a full-width HomeEditCutoutView and copies both values onto it. f and e only store the
 * values on the view. b reads them back from the view and applies them to the image and the root,
 * so a changed uri or listener reaches the screen there.
 */
package ixvelio.app.valvotec.screen.home.view;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import java.util.BitSet;

import databinding.HomeEditCutoutBinding;

public final class HomeEditCutoutViewModel extends com.airbnb.epoxy.g0_2 implements com.airbnb.epoxy.p0_2 {

	public Uri uri;
	/**
	 * Only bit 0 is read, and it marks uri as assigned; adding the model without it throws.
	 */
	public final BitSet setFlags = new BitSet(2);
	public View.OnClickListener clickListener = null;

	public HomeEditCutoutViewModel() {
	}

	@Override
	public final boolean equals(Object object) {
		if (object == this) {
			return true;
		}
		if (!(object instanceof HomeEditCutoutViewModel)) {
			return false;
		}
		if (!super.equals(object)) {
			return false;
		}
		HomeEditCutoutViewModel that = (HomeEditCutoutViewModel) object;

		if (this.uri != null ? !this.uri.equals(that.uri) : that.uri != null) return false;

		// Listeners are compared by presence alone. Swapping one non-null listener for another,
		// such as a new one created on each rebuild, leaves the models equal.
		if ((this.clickListener == null) != (that.clickListener == null)) {
			return false;
		}
		return true;
	}

	@Override
	public final void f(Object object) {
		HomeEditCutoutView homeEditCutoutView = (HomeEditCutoutView) object;
		homeEditCutoutView.setClickListener(this.clickListener);
		homeEditCutoutView.setUri(this.uri);
	}

	@Override
	public final void e(EpoxyModel previousModel, Object object) {
		HomeEditCutoutView homeEditCutoutView = (HomeEditCutoutView) object;
		if (!(previousModel instanceof HomeEditCutoutViewModel)) {
			homeEditCutoutView.setClickListener(this.clickListener);
			homeEditCutoutView.setUri(this.uri);
			return;
		}
		HomeEditCutoutViewModel that = (HomeEditCutoutViewModel) previousModel;
		View.OnClickListener clickListener = this.clickListener;
		// In line with equals, the view's listener is replaced only when it goes from null to set
		// or back; another non-null listener is not pushed.
		if ((clickListener == null) != (that.clickListener == null)) {
			homeEditCutoutView.setClickListener(clickListener);
		}
		if (this.uri != null ? !this.uri.equals(that.uri) : that.uri != null) {
			homeEditCutoutView.setUri(this.uri);
		}
	}

	@Override
	public final int hashCode() {
		int result = p5.a_2.i(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
		result = result + (this.uri != null ? this.uri.hashCode() : 0);
		// Adds 1 or 0 for the listener's presence, matching how equals treats it.
		result = result * 31 + (this.clickListener == null ? 0 : 1);
		return result;
	}

	@Override
	public final int i() {
		throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
	}

	@Override
	public final void r(Object object) {
		HomeEditCutoutView homeEditCutoutView = (HomeEditCutoutView) object;
		// Only the listener reference is dropped from the view; the stored uri stays.
		homeEditCutoutView.setClickListener(null);
	}

	@Override
	public final String toString() {
		StringBuilder modelBuilder = new StringBuilder("HomeEditCutoutViewModel_{uri_Uri");
		modelBuilder.append("=");
		modelBuilder.append(this.uri);
		modelBuilder.append(", clickListener_OnClickListener");
		modelBuilder.append("=");
		modelBuilder.append(this.clickListener);
		modelBuilder.append("}");
		modelBuilder.append(super.toString());
		return modelBuilder.toString();
	}

	@Override
	public final int k() {
		return 0;
	}

	@Override
	public final EpoxyModel l(long id) {
		super.l(id);
		return this;
	}

	@Override
	public final int j(int n_int) {
		return n_int;
	}

	@Override
	public final void c(com.airbnb.epoxy.y_2 controller) {
		controller.addInternal(this);
		d(controller);
		// A cutout card built without a uri fails here, when it is added to a controller.
		if (!this.setFlags.get(0)) {
			throw new IllegalStateException("A value is required for setUri");
		}
	}

	@Override
	public final View h(ViewGroup view) {
		Context context = view.getContext();
		View view2 = new HomeEditCutoutView(context, null);
		view2.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
		return view2;
	}

	@Override
	public final void a(Object object, int n_int) {
		s(n_int, "The model was changed between being added to the controller and being bound.");
	}

	@Override
	public final void b(int n_int, Object instance) {
		HomeEditCutoutView homeEditCutoutView = (HomeEditCutoutView) instance;
		s(n_int, "The model was changed during the bind call.");

		HomeEditCutoutBinding binding = homeEditCutoutView.binding;


		// getUri throws if the view's uri was never set, so setUri from f or e must have run on
		// this view first.
		binding.cutoutImage.setImageURI(homeEditCutoutView.getUri());
		// The listener goes on the binding root, so the whole card reacts to clicks; a null
		// listener leaves none attached.
		binding.root.setOnClickListener(homeEditCutoutView.getClickListener());

	}
}
