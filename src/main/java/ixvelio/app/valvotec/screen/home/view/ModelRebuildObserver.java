/*
 * Observable property delegate that, after any change to the property it backs, checks the
 * property argument for null and asks the owning HomeEpoxyController to rebuild its models. The
 * kind given at construction selects a switch branch, but every branch, 0 to 4 and the default,
 * takes the same two steps, so the kind does not change behaviour.
 */
package ixvelio.app.valvotec.screen.home.view;

import com.airbnb.epoxy.y_2;


import checks.NullChecks;

import properties.ObservableDelegate;

import kotlin.reflect.KProperty;

public final class ModelRebuildObserver extends ObservableDelegate {
    public final int kind;
    public final HomeEpoxyController controller;

    public ModelRebuildObserver(Object initialValue, HomeEpoxyController homeEpoxyController, int kind) {
        super(initialValue);
        this.kind = kind;
        this.controller = homeEpoxyController;
    }

    @Override
    public final void afterChange(KProperty property) {
        int kind = this.kind;
        y_2 epoxyController = this.controller;
        switch (kind) {
            default: {
                NullChecks.requireParameter(property, "property");
                // afterChange receives only the property, not the old or new value, so no
                // comparison is made here before the rebuild is requested.
                epoxyController.requestModelBuild();
                return;
            }
            case 4: {
                NullChecks.requireParameter(property, "property");
                epoxyController.requestModelBuild();
                return;
            }
            case 3: {
                NullChecks.requireParameter(property, "property");
                epoxyController.requestModelBuild();
                return;
            }
            case 2: {
                NullChecks.requireParameter(property, "property");
                epoxyController.requestModelBuild();
                return;
            }
            case 1: {
                NullChecks.requireParameter(property, "property");
                epoxyController.requestModelBuild();
                return;
            }
            case 0: 
        }
        NullChecks.requireParameter(property, "property");
        epoxyController.requestModelBuild();
    }
}
