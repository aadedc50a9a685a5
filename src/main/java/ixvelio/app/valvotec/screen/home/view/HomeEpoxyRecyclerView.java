/*
 * Epoxy recycler for the home screen that gets its HomeEpoxyController lazily from
 * HomeObjectFactory.controllerFactory, installs it during construction and spaces items 12 dp
 * apart.
 */
package ixvelio.app.valvotec.screen.home.view;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.epoxy.EpoxyRecyclerView;

public final class HomeEpoxyRecyclerView extends EpoxyRecyclerView {
    
    public final kotlin.Lazy lazy;
    
    public HomeEpoxyRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        
        HomeObjectFactory delegate = HomeObjectFactory.controllerFactory;
        this.lazy = kotlin.LazyKt.lazy(delegate);
        // Reading the controller here forces the lazy value, so the controller exists once the
        // view is built, and later calls return the same instance.
        this.setController(this.getHomeServiceEpoxyController());
        this.setItemSpacingDp(12);
    }
    
    public final HomeEpoxyController getHomeServiceEpoxyController() {
        return (HomeEpoxyController) this.lazy.getValue();
    }
}
