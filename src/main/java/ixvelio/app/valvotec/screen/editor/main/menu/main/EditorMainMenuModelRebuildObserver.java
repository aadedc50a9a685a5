/*
 * Wraps an observable value whose onChanged override asks the EditorMainMenuEpoxyController to
 * rebuild its models. The instance stores a kind integer alongside the controller it was given.
 */
package ixvelio.app.valvotec.screen.editor.main.menu.main;

import checks.NullChecks;

import com.airbnb.epoxy.EpoxyController;

import properties.ObservableValue;

import kotlin.reflect.KProperty;

public final class EditorMainMenuModelRebuildObserver<V> extends ObservableValue<V> {
    public final int kind;
    public final EditorMainMenuEpoxyController controller;

    public EditorMainMenuModelRebuildObserver(V initialValue,
                                              EditorMainMenuEpoxyController editorMainMenuEpoxyController,
                                              int kind) {
        super(initialValue);
        this.kind = kind;
        this.controller = editorMainMenuEpoxyController;
    }

    // Every observed property rebuilds the menu models when it changes.
    @Override
    public final void onChanged(KProperty property) {
        int kind = this.kind;
        EpoxyController controller = this.controller;
        // All three branches run the same property check and rebuild, so 0, 1 or any other kind
        // passed to the constructor ends in requestModelBuild.
        switch (kind) {
            case 0:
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
