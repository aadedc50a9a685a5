/*
 * Describes one carousel row for an Epoxy controller: it holds the nested models list and padding
 * settings, creates a full-width HomeCarouselView and pushes those values onto it. A BitSet
 * records which attributes were assigned. Bit 0 (models) must be set before the model is added.
 * Bits 1, 5 and 6 pick which padding setter runs. e compares against the previously bound model,
 * so a reused view only receives values that differ.
 */
package ixvelio.app.valvotec.screen.home.view;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.m_2;

import java.util.BitSet;
import java.util.List;

/**
 * Epoxy model for the horizontal carousel of templates in a home category.
 */
public final class HomeCarouselModel extends com.airbnb.epoxy.g0_2 implements com.airbnb.epoxy.p0_2 {

	/**
	 * Bit 0 marks models as set, bit 1 a padding object, bit 5 a padding resource and bit 6
	 * paddingDp; bits 3 and 4 choose between numViewsToShowOnScreen and the initial prefetch
	 * count.
	 */
	public final BitSet setFlags = new BitSet(7);
	public List models;
	public m_2 padding = null;
	/**
	 * Stays -1 unless assigned; this is what setPaddingDp receives when no padding choice was
	 * made.
	 */
	public int paddingDp = -1;

	public HomeCarouselModel() {
	}

	@Override
	public final boolean equals(Object object) {
		if (object == this) {
			return true;
		}
		if (!(object instanceof HomeCarouselModel)) {
			return false;
		}
		if (!super.equals(object)) {
			return false;
		}
		HomeCarouselModel that = (HomeCarouselModel) object;

		List list = this.models;
		// List equality is element-wise, so a freshly built list of equal nested models does not
		// count as a change.
		if (list == null ? that.models != null : !list.equals(that.models)) return false;
		if (this.padding == null ? that.padding != null : !this.padding.equals(that.padding)) {
			return false;
		}
		if (Float.compare(0.0F, 0.0F) != 0) {
			return false;
		}
		if (this.paddingDp != that.paddingDp) {
			return false;
		}
		return true;
	}

	@Override
	public final void f(Object object) {
		bindAll((HomeCarouselView) object);
	}

	public final void bindAll(HomeCarouselView object) {
		// Precedence is padding object, then padding resource, then paddingDp. With none chosen,
		// paddingDp (default -1) is still applied, so every bind sets some padding.
		if (this.setFlags.get(1)) {
			object.setPadding(this.padding);
		} else if (this.setFlags.get(5)) {
			object.setPaddingRes(0);
		} else if (this.setFlags.get(6)) {
			object.setPaddingDp(this.paddingDp);
		} else {
			object.setPaddingDp(this.paddingDp);
		}
		object.setHasFixedSize(false);
		if (this.setFlags.get(3)) {
			object.setNumViewsToShowOnScreen(0.0f);
		} else if (this.setFlags.get(4)) {
			object.setInitialPrefetchItemCount(0);
		} else {
			object.setNumViewsToShowOnScreen(0.0f);
		}
		object.setModels(this.models);
	}

	@Override
	public final int hashCode() {
		int result = p5.a_2.i(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
		// After the base value, the hash folds in the list, padding, four constant zero slots and
		// paddingDp, multiplying by 31 at each step. It uses the same fields equals compares.
		List list = this.models;
		result = (result + (list == null ? 0 : list.hashCode())) * 31;
		result = result + (this.padding == null ? 0 : this.padding.hashCode());
		result = result * 31 + 0;
		result = result * 31 + 0;
		result = result * 31 + 0;
		result = result * 31 + 0;
		result = result * 31 + this.paddingDp;
		return result;
	}

	@Override
	public final int i() {
		throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
	}

	@Override
	public final void r(Object object) {
		// Clears the reused carousel view through EpoxyRecyclerView.clear, so it does not keep
		// this row's nested items.
		EpoxyRecyclerView homeCarouselView = (HomeCarouselView) object;
		homeCarouselView.clear();
	}

	@Override
	public final String toString() {
		StringBuilder modelBuilder = new StringBuilder("HomeCarouselModel_{models_List");
		modelBuilder.append("=");
		modelBuilder.append(this.models);
		modelBuilder.append(", padding_Padding");
		modelBuilder.append("=");
		modelBuilder.append(this.padding);
		modelBuilder.append(", hasFixedSize_Boolean");
		modelBuilder.append("=");
		modelBuilder.append(false);
		modelBuilder.append(", numViewsToShowOnScreen_Float");
		modelBuilder.append("=");
		modelBuilder.append(0.0F);
		modelBuilder.append(", initialPrefetchItemCount_Int");
		modelBuilder.append("=");
		modelBuilder.append(0);
		modelBuilder.append(", paddingRes_Int");
		modelBuilder.append("=");
		modelBuilder.append(0);
		modelBuilder.append(", paddingDp_Int");
		modelBuilder.append("=");
		modelBuilder.append(this.paddingDp);
		modelBuilder.append("}");
		modelBuilder.append(super.toString());
		return modelBuilder.toString();
	}

	@Override
	public final int j(int n_int) {
		return n_int;
	}

	@Override
	public final void e(EpoxyModel previousModel, Object object) {
		HomeCarouselView homeCarouselView = (HomeCarouselView) object;
		// A previous model of another type cannot be diffed, so everything is bound. Otherwise a
		// setter runs only when its value or its padding choice differs from the old model.
		if (!(previousModel instanceof HomeCarouselModel)) {
			bindAll(homeCarouselView);
			return;
		}
		HomeCarouselModel that = (HomeCarouselModel) previousModel;
		BitSet thatFlags = that.setFlags;

		if (this.setFlags.get(1)) {
			if (thatFlags.get(1)) {
				if (this.padding != null ? !this.padding.equals(that.padding) : that.padding != null) {
					homeCarouselView.setPadding(this.padding);
				}
			} else {
				homeCarouselView.setPadding(this.padding);
			}
		} else if (!this.setFlags.get(5)) {
			if (this.setFlags.get(6)) {
				if (this.paddingDp != that.paddingDp) {
					homeCarouselView.setPaddingDp(this.paddingDp);
				}
			} else if (thatFlags.get(1) || thatFlags.get(5) || thatFlags.get(6)) {
				homeCarouselView.setPaddingDp(this.paddingDp);
			}
		}

		if (this.setFlags.get(3)) {
			if (Float.compare(0.0f, 0.0f) != 0) {
				homeCarouselView.setNumViewsToShowOnScreen(0.0f);
			}
		} else if (!this.setFlags.get(4) && (thatFlags.get(3) || thatFlags.get(4))) {
			homeCarouselView.setNumViewsToShowOnScreen(0.0f);
		}

		// Example: replacing six items with an equal list of six leaves the view untouched, while
		// any differing element triggers setModels.
		if (this.models != null ? !this.models.equals(that.models) : that.models != null) {
			homeCarouselView.setModels(this.models);
		}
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
	public final View h(ViewGroup view) {
		EpoxyRecyclerView view2 = new HomeCarouselView(view.getContext());
		// -1 is MATCH_PARENT and -2 WRAP_CONTENT: full width, with the content's height.
		view2.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
		return view2;
	}

	@Override
	public final void c(com.airbnb.epoxy.y_2 controller) {
		// The required check runs after registration, so a carousel whose models were never
		// assigned throws here, while the controller builds.
		controller.addInternal(this);
		d(controller);
		if (!this.setFlags.get(0)) {
			throw new IllegalStateException("A value is required for setModels");
		}
	}

	@Override
	public final void a(Object object, int position) {
		s(position, "The model was changed between being added to the controller and being bound.");
	}

	@Override
	public final void b(int position, Object instance) {
		s(position, "The model was changed during the bind call.");
	}
}
