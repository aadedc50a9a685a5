/*
 * Ties a property's changes to a ColorEpoxyController: each time the observed value changes,
 * onChanged asks the controller to rebuild its models so the list reflects the new value. The
 * initial value goes to the ObservableValue superclass. The kind given at construction only
 * selects a switch branch.
 */
package ixvelio.app.valvotec.customview;

import java.io.Serializable;

import checks.NullChecks;

import properties.ObservableValue;

import kotlin.reflect.KProperty;

public final class EpoxyModelRebuildObserver extends ObservableValue implements delegation.PropertyDelegate {
   /**
    * Set once in the constructor. Values other than 0 to 3 fall to the default branch, which
    * behaves like the others.
    */
   public final int kind;
   public final ColorEpoxyController controller;

   public EpoxyModelRebuildObserver(Serializable initialValue, ColorEpoxyController controller, int kind) {
      super(initialValue);
      this.kind = kind;
      this.controller = controller;
   }

   // every kind rebuilds the controller's models when the property changes
   @Override
   public final void onChanged(KProperty property) {
      int kind = this.kind;
      ColorEpoxyController controller = this.controller;
      switch (kind) {
         case 0:
            // The property argument must be non-null; a null fails here before any rebuild is
            // requested.
            NullChecks.checkNotNullParameter(property, "property");
            controller.requestModelBuild();
            return;
         case 1:
            NullChecks.checkNotNullParameter(property, "property");
            controller.requestModelBuild();
            return;
         case 2:
            NullChecks.checkNotNullParameter(property, "property");
            controller.requestModelBuild();
            return;
         case 3:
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
