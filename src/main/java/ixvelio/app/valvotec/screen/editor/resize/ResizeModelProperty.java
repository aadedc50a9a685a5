/*
 * Backs one ResizeController property and, after any change to it, asks that controller to rebuild
 * its models. The index given at construction says which property it backs, but every index,
 * including any other value, takes the same action.
 */
package ixvelio.app.valvotec.screen.editor.resize;

import checks.NullChecks;

import collections.EmptyList;

import delegates.ObservableDelegate;

import properties.PropertyInfo;

public final class ResizeModelProperty extends ObservableDelegate {
    // 0: items, 1: callback, 2: selectedTemplate
    public final int propertyIndex;
    public final ResizeController controller;

    /**
     * The initial value is typed EmptyList; the controller passes null for callback and selection.
     */
    public ResizeModelProperty(EmptyList value, ResizeController controller, int i) {
        super(value);
        this.propertyIndex = i;

        this.controller = controller;
    }

    @Override
    public final void afterChange(PropertyInfo property) {
        switch (this.propertyIndex) {
            case 0:
                NullChecks.checkParameter(property, "property");
                controller.requestModelBuild();
                return;
            case 1:
                NullChecks.checkParameter(property, "property");
                controller.requestModelBuild();
                return;
            default:
                NullChecks.checkParameter(property, "property");
                controller.requestModelBuild();
                return;
        }
    }
}
