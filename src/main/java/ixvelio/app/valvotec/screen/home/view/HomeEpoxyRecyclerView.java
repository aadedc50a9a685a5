package ixvelio.app.valvotec.screen.home.view;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.epoxy.EpoxyRecyclerView;

public final class HomeEpoxyRecyclerView extends EpoxyRecyclerView {
    
    public final fh.k_2 lazy;
    
    public HomeEpoxyRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        
        HomeObjectFactory delegate = HomeObjectFactory.INSTANCE;
        // The controller is attached while the view is built, and the list gets 12 dp spacing
        // between items.
        this.lazy = new fh.k_2(delegate);
        this.setController(this.getHomeServiceEpoxyController());
        this.setItemSpacingDp(12);
    }
    
    public final HomeEpoxyController getHomeServiceEpoxyController() {
        return (HomeEpoxyController) this.lazy.getValue();
    }
}
