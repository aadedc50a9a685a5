/*
 * Property delegate for the three GraphicCategoryEpoxyController properties. Whatever the kind,
 * every change reported by ObservableValue makes the controller request a model rebuild, so a new
 * items list, callback or selection is reflected in the UI.
 */
package ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.graphic;

import kotlin.reflect.KProperty;

import collections.EmptyList;

import properties.ObservableValue;

public final class RebuildOnChangeDelegate extends ObservableValue {
    public final int kind;
    public final GraphicCategoryEpoxyController controller;

    public RebuildOnChangeDelegate(EmptyList initialValue, GraphicCategoryEpoxyController graphicCategoryEpoxyController, int i2) {
        // Only the items delegate gets a real list; the callback and selection delegates pass null
        // here.
        super(initialValue);
        this.kind = i2;
        this.controller = graphicCategoryEpoxyController;
    }

    @Override
    public final void onChanged(KProperty property) {
        switch (this.kind) {
            case 0:
                ka.a_2.o(property, "property");
                this.controller.requestModelBuild();
                return;
            case 1:
                ka.a_2.o(property, "property");
                this.controller.requestModelBuild();
                return;
            default:
                ka.a_2.o(property, "property");
                this.controller.requestModelBuild();
                return;
        }
    }
}
