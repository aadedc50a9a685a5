/*
 * Observable property holder that starts from an empty list and asks a TabEpoxyController to
 * rebuild its models whenever its value changes. The type field selects one of three switch
 * branches, all identical, so every type value acts the same
 */
package ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.graphic;

import com.airbnb.epoxy.EpoxyController;

import collections.EmptyList;

import checks.NullChecks;

import properties.ObservableValue;

import kotlin.reflect.KProperty;

public final class TabPropertyObserver extends ObservableValue {
    public final int type;
    public final TabEpoxyController controller;

    public TabPropertyObserver(EmptyList initialValue, TabEpoxyController controller, int type) {
        super(initialValue);
        this.type = type;
        this.controller = controller;
    }

    @Override
    public final void onChanged(KProperty property) {
        int type = this.type;
        EpoxyController controller = this.controller;
        switch (type) {
            case 0:
                // Only the property is null-checked; the new value is neither read nor passed on
                // here
                NullChecks.checkNotNullParameter(property, "property");
                controller.requestModelBuild();
                return;
            case 1:
                NullChecks.checkNotNullParameter(property, "property");
                controller.requestModelBuild();
                return;
            default:
                NullChecks.checkNotNullParameter(property, "property");
                controller.requestModelBuild();
                return;
        }
    }
}
