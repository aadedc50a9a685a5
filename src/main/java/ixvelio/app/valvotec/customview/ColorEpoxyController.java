/*
 * An Epoxy controller that lists color swatches, with an optional picker item placed before them.
 * Its five properties (selectedItem, callbacks, colors, iconSizeDp, enablePicker) are each held by
 * an EpoxyModelRebuildObserver delegate, read and written through the matching
 * $$delegatedProperties entry. buildModels reads those properties and adds one model per color.
 * Clicking a color sets selectedItem and reports the color, and clicking the picker reports
 * onPickerClick; both reports happen only when callbacks is set.
 */
package ixvelio.app.valvotec.customview;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import itemclicks.ColorItemClickListener;

import pickerclicks.ColorPickerClickListener;

import propertyrefs.PropertyRefs;

import collections.EmptyList;

import delegation.PropertyDelegate;

import java.util.Iterator;
import java.util.List;

import checks.NullChecks;

import reflect.PropertyRef;

import references.MutablePropertyRef;
import references.RefFactory;
import references.Refs;

public final class ColorEpoxyController extends EpoxyController {
   /**
    * Order matters: 0 selectedItem, 1 callbacks, 2 colors, 3 iconSizeDp, 4 enablePicker. Every
    * getter and setter indexes this array with the same number as its delegate's third constructor
    * argument.
    */
   static final PropertyRef[] $$delegatedProperties;
   public static final int $stable = 8;
   private final PropertyDelegate callbacksDelegate;
   private final PropertyDelegate colorsDelegate;
   private final PropertyDelegate enablePickerDelegate;
   private final PropertyDelegate iconSizeDpDelegate;
   private final PropertyDelegate selectedItemDelegate;

   static {
      PropertyRef[] properties = new PropertyRef[5];
      MutablePropertyRef selectedItemRef = new MutablePropertyRef(ColorEpoxyController.class, "selectedItem", "getSelectedItem()Ljava/lang/String;", 0);
      RefFactory factory = Refs.factory;
      // getClass here only forces a NullPointerException if the factory is null.
      factory.getClass();
      properties[0] = selectedItemRef;
      properties[1] = PropertyRefs.mutableProperty(ColorEpoxyController.class, "callbacks", "getCallbacks()Lsnapedit/app/valvotec/customview/ColorEpoxyController$Callbacks;", 0, factory);
      properties[2] = PropertyRefs.mutableProperty(ColorEpoxyController.class, "colors", "getColors()Ljava/util/List;", 0, factory);
      properties[3] = PropertyRefs.mutableProperty(ColorEpoxyController.class, "iconSizeDp", "getIconSizeDp()F", 0, factory);
      properties[4] = PropertyRefs.mutableProperty(ColorEpoxyController.class, "enablePicker", "getEnablePicker()Z", 0, factory);
      $$delegatedProperties = properties;
   }

   /**
    * Defaults: no selection, no callbacks, an empty color list, 32 dp icons, and the picker
    * enabled.
    */
   public ColorEpoxyController() {
      this.selectedItemDelegate = new EpoxyModelRebuildObserver(null, this, 0);
      this.callbacksDelegate = new EpoxyModelRebuildObserver(null, this, 1);
      EmptyList emptyColors = EmptyList.INSTANCE;
      this.colorsDelegate = new EpoxyModelRebuildObserver(emptyColors, this, 2);
      Float iconSize = 32.0F;
      this.iconSizeDpDelegate = new EpoxyModelRebuildObserver(iconSize, this, 3);
      Boolean enablePicker = Boolean.TRUE;
      this.enablePickerDelegate = new EpoxyModelRebuildObserver(enablePicker, this, 4);
   }

   /**
    * A static bridge to the private picker handler, so code outside this class can forward picker
    * clicks.
    */
   public static void handlePickerClick(ColorEpoxyController controller, ColorPickerItemModel model, ColorPickItemView itemView, View view, int position) {
      colorPickerView$lambda$8$lambda$7(controller, model, itemView, view, position);
   }

   private final void colorPickerView() {
      ColorPickerItemModel model = new ColorPickerItemModel();
      // A fixed id keeps the single picker model stable across rebuilds.
      model.id("color_picker_item");
      float iconSizeDp = this.getIconSizeDp();
      model.o();
      model.iconSizeDp = iconSizeDp;
      // Argument 0 ties this listener to the picker path; the color items use 1.
      ColorPickerClickListener listener = new ColorPickerClickListener(this, 0);
      model.o();
      model.clickListener = new WrappedEpoxyModelClickListener(listener);
      this.add(model);
   }

   private static final void colorPickerView$lambda$8$lambda$7(ColorEpoxyController this$0, ColorPickerItemModel model, ColorPickItemView itemView, View view, int position) {
      NullChecks.checkParameter(this$0, "this$0");
      Callbacks callbacks = this$0.getCallbacks();
      // With no callbacks set, a picker click does nothing.
      if (callbacks != null) {
         callbacks.onPickerClick();
      }

   }

   private final void colorViews() {
      // An empty list adds no color models, so only the picker (if enabled) is shown.
      if (!this.getColors().isEmpty()) {
         Iterator<String> iterator = this.getColors().iterator();

         while(iterator.hasNext()) {
            String color = iterator.next();
            ColorItemModel model = new ColorItemModel();
            // The color string is the model id, so rebuilds match each swatch to its earlier model
            // by color value.
            model.id(color);
            // For example, with colors ["#FF0000", "#00FF00"] and selectedItem "#00FF00", only the
            // second model is marked selected.
            boolean selected = NullChecks.areEqual(color, this.getSelectedItem());
            model.o();
            model.itemSelected = selected;
            // A null entry aborts the whole build with IllegalArgumentException after the selected
            // flag was already set on a discarded model.
            if (color == null) {
               throw new IllegalArgumentException("color cannot be null");
            }

            model.assignedAttributes.set(0);
            model.o();
            model.color = color;
            float iconSizeDp = this.getIconSizeDp();
            model.o();
            model.iconSizeDp = iconSizeDp;
            // The listener captures this color so the click handler knows which swatch was tapped.
            ColorItemClickListener listener = new ColorItemClickListener(1, this, color);
            model.o();
            model.clickListener = new WrappedEpoxyModelClickListener(listener);
            this.add(model);
         }
      }

   }

   private static final void colorViews$lambda$6$lambda$5$lambda$4(ColorEpoxyController this$0, String $it, ColorItemModel model, IxveLioColorItemView itemView, View view, int position) {
      NullChecks.checkParameter(this$0, "this$0");
      NullChecks.checkParameter($it, "$it");
      // The selection is stored before the callback runs, so getSelectedItem inside
      // onColorSelected already returns the new color.
      this$0.setSelectedItem($it);
      Callbacks callbacks = this$0.getCallbacks();
      if (callbacks != null) {
         callbacks.onColorSelected($it);
      }

   }

   /**
    * A static bridge to the private color-click handler.
    */
   public static void handleColorClick(ColorEpoxyController controller, String color, ColorItemModel model, IxveLioColorItemView itemView, View view, int position) {
      colorViews$lambda$6$lambda$5$lambda$4(controller, color, model, itemView, view, position);
   }

   @Override
   public void buildModels() {
      // Adding the picker first places it before every color in the list.
      if (this.getEnablePicker()) {
         this.colorPickerView();
      }

      this.colorViews();
   }

   public final Callbacks getCallbacks() {
      return (Callbacks)this.callbacksDelegate.getValue(this, $$delegatedProperties[1]);
   }

   public final List<String> getColors() {
      return (List)this.colorsDelegate.getValue(this, $$delegatedProperties[2]);
   }

   public final boolean getEnablePicker() {
      // The unboxing assumes the delegate never holds null; the constructor seeds it with TRUE.
      return (Boolean)this.enablePickerDelegate.getValue(this, $$delegatedProperties[4]);
   }

   public final float getIconSizeDp() {
      return ((Number)this.iconSizeDpDelegate.getValue(this, $$delegatedProperties[3])).floatValue();
   }

   public final String getSelectedItem() {
      return (String)this.selectedItemDelegate.getValue(this, $$delegatedProperties[0]);
   }

   public final void setCallbacks(Callbacks callbacks) {
      this.callbacksDelegate.setValue(this, callbacks, $$delegatedProperties[1]);
   }

   public final void setColors(List<String> colors) {
      // colors must be non-null; use an empty list to show no swatches.
      NullChecks.checkParameter(colors, "<set-?>");
      this.colorsDelegate.setValue(this, colors, $$delegatedProperties[2]);
   }

   public final void setEnablePicker(boolean enablePicker) {
      PropertyDelegate delegate = this.enablePickerDelegate;
      PropertyRef property = $$delegatedProperties[4];
      delegate.setValue(this, enablePicker, property);
   }

   public final void setIconSizeDp(float iconSizeDp) {
      PropertyDelegate delegate = this.iconSizeDpDelegate;
      PropertyRef property = $$delegatedProperties[3];
      delegate.setValue(this, iconSizeDp, property);
   }

   public final void setSelectedItem(String selectedItem) {
      this.selectedItemDelegate.setValue(this, selectedItem, $$delegatedProperties[0]);
   }

   /**
    * Told when the picker item is clicked and when a color is picked from the list.
    */
   public interface Callbacks {
      void onPickerClick();

      void onColorSelected(String color);
   }
}
