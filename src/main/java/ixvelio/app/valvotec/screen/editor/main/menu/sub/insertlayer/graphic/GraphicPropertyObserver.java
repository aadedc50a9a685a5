/*
 * Observable property holder that starts from an empty list and asks a GraphicEpoxyController to
 * rebuild its models each time the value changes. The type field picks a switch branch, but both
 * branches do the same thing, so any type value behaves alike
 */
package ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.graphic;

import com.airbnb.epoxy.EpoxyController;

import collections.EmptyList;

import checks.NullChecks;

import properties.ObservableValue;

import kotlin.reflect.KProperty;

public final class GraphicPropertyObserver extends ObservableValue {
    public final int type;
    public final GraphicEpoxyController controller;

    public GraphicPropertyObserver(EmptyList initialValue, GraphicEpoxyController controller, int type) {
        super(initialValue);
        this.type = type;
        this.controller = controller;
    }

    @Override
    public final void onChanged(KProperty property) {
        int type = this.type;
        EpoxyController controller = this.controller;
        // Only the property is null-checked; the new value itself is neither read nor passed on
        // here
        switch (type) {
            case 0:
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
