/*
 * Describes one text row of the editor's main menu for an Epoxy controller, holding an
 * EditorMenuTextItem with lock and eye flags and a click listener. h creates an
 * EditorMenuTextItemView in code; f copies every field onto it, and e copies only the fields that
 * differ from a previous model of the same class. b then fills the title, the preview's font,
 * style and color, and the lock and eye icons from the values stored on the view. item must be set
 * through item(...) before c, which throws otherwise.
 */
package ixvelio.app.valvotec.screen.editor.main.menu.main;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.epoxy.y_2;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.g0_2;
import com.airbnb.epoxy.p0_2;
import com.airbnb.epoxy.i1_2;

import java.util.BitSet;

import ixvelio.app.valvotec.R;
import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuTextItem;

public final class EditorMenuTextItemModel extends g0_2 implements p0_2 {
  /**
   * Only bit 2 is used here: item(...) sets it and c checks it.
   */
  public final BitSet assignedFields = new BitSet(4);

  public boolean locked;

  public boolean eyeShow;

  /**
   * Required: null until item(...) runs, and c throws if it never ran.
   */
  public EditorMenuTextItem item;

  /**
   * The caller's OnModelClickListener wrapped in an i1_2, or null; equality, hashing and e compare
   * only its nullness.
   */
  public i1_2 clickListener;

  @Override
  public final void a(Object boundObject, int position) {
    EditorMenuTextItemView view = (EditorMenuTextItemView) boundObject;
    s(
        position, "The model was changed between being added to the controller and being bound."
    );
  }

  /**
   * Everything shown comes from the view's fields, filled earlier by f or e, not from this model's
   * own fields; a null item on the view fails at getTitle.
   */
  @Override
  public final void b(int position, Object boundObject) {
    EditorMenuTextItemView view = (EditorMenuTextItemView) boundObject;
    s(position, "The model was changed during the bind call.");
    TextView title = (TextView) view.binding.title;
    title.setText(view.getItem().getTitle());

    TextView preview = (TextView) view.binding.preview;
    // Font and text style both come from the item's text item, so the preview takes on the styling
    // of the text it represents.
    extensions.ViewExtensions.applyFont(
        preview,
        view.getItem().getTextItem().getFont(),
        view.getItem().getTextItem().getTextStyle()
    );
    // White text (-1) is shown as light gray (0xFFCCCCCC)
    int color = view.getItem().getTextItem().getTextColor() == -1 ? -3355444 : view.getItem().getTextItem().getTextColor();
    preview.setTextColor(color);
    // Row, lock icon and eye icon share one listener, which must tell the taps apart by the
    // clicked view.
    view.setOnClickListener(view.clickListener);
    ImageView lockImg = (ImageView) view.binding.icLock;
    // locked true shows ic_lock, otherwise ic_unlock; eyeShow likewise picks the show or hidden
    // eye.
    lockImg.setImageResource(view.locked ? R.drawable.ic_lock_black_24dp : R.drawable.ic_unlock_black_24dp);
    ImageView eyeImg = (ImageView) view.binding.icEye;
    eyeImg.setImageResource(view.eyeShow ? R.drawable.ic_eye_show_black_24dp : R.drawable.ic_eye_hidden_black_24dp);
    lockImg.setOnClickListener(view.clickListener);
    eyeImg.setOnClickListener(view.clickListener);
  }

  /**
   * addInternal runs before the check, so a model without an item is already added when
   * IllegalStateException is thrown.
   */
  @Override
  public final void c(y_2 controller) {
    controller.addInternal(this);
    this.d(controller);
    if (!assignedFields.get(2)) {
      throw new IllegalStateException("A value is required for setItem");
    }
  }

  /**
   * A previous model of another class gets all four setters, as in f; a previous
   * EditorMenuTextItemModel limits the updates to fields that differ.
   */
  @Override
  public final void e(EpoxyModel previousModel, Object view) {
    EditorMenuTextItemView castedView = (EditorMenuTextItemView)view;
    if (!(previousModel instanceof EditorMenuTextItemModel)) {
      castedView.setClickListener(this.clickListener);
      castedView.setEyeShow(this.eyeShow);
      castedView.setLocked(this.locked);
      castedView.setItem(this.item);
    } else {
      EditorMenuTextItemModel that = (EditorMenuTextItemModel)previousModel;
      i1_2 listener;
      // Only a change between null and non-null pushes the listener; one non-null listener
      // replacing another is not pushed here.
      if (this.clickListener == null != (((EditorMenuTextItemModel)previousModel).clickListener == null)) {
        listener = this.clickListener;
        castedView.setClickListener(listener);
      }

      if (this.eyeShow != that.eyeShow) {
        castedView.setEyeShow(this.eyeShow);
      }

      if (this.locked != that.locked) {
        castedView.setLocked(this.locked);
      }

      // Set when a non-null item differs from the previous one, or when this item is null while
      // the previous one is not; two null items skip the call.
      if (this.item != null ? !this.item.equals(that.item) : that.item != null) {
        castedView.setItem(this.item);
      }
    }

  }

  /**
   * After super.equals, compares locked, eyeShow and item, then the listener by nullness alone.
   */
  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (!(o instanceof EditorMenuTextItemModel)) {
      return false;
    } else if (!super.equals(o)) {
      return false;
    } else {
      if (this.locked != ((EditorMenuTextItemModel)o).locked) {
        return false;
      } else if (this.eyeShow != ((EditorMenuTextItemModel)o).eyeShow) {
        return false;
      } else {
        if (this.item == null) {
          if (((EditorMenuTextItemModel)o).item != null) {
            return false;
          }
        } else if (!this.item.equals(((EditorMenuTextItemModel)o).item)) {
          return false;
        }

        return this.clickListener == null == (((EditorMenuTextItemModel)o).clickListener == null);
      }
    }
  }

  /**
   * Pushes all four fields to the view with no comparison.
   */
  @Override
  public final void f(Object view) {
    EditorMenuTextItemView castedView = (EditorMenuTextItemView)view;
    castedView.setClickListener(this.clickListener);
    castedView.setEyeShow(this.eyeShow);
    castedView.setLocked(this.locked);
    castedView.setItem(this.item);
  }

  /**
   * Created in code with no AttributeSet; -1 and -2 are MATCH_PARENT width and WRAP_CONTENT
   * height.
   */
  @Override
  public final View h(ViewGroup parent) {
    Context context = parent.getContext();
    EditorMenuTextItemView view = new EditorMenuTextItemView(context, null);
    ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(
        -1, -2
    );
    view.setLayoutParams(layoutParams);
    return view;
  }

  /**
   * With super hash h, locked true and eyeShow false, the value after the zero steps goes to (h
   * times 31 to the fourth) times 31 plus 1, then times 31 plus 0, before item and listener
   * nullness follow.
   */
  @Override
  public final int hashCode() {
    int result = super.hashCode();
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (this.locked ? 1 : 0);
    result = 31 * result + (this.eyeShow ? 1 : 0);
    result = 31 * result + (this.item != null ? this.item.hashCode() : 0);
    result = 31 * result + (this.clickListener != null ? 1 : 0);
    return result;
  }

  /**
   * Always throws, because h builds the view without a layout resource.
   */
  @Override
  public final int i() {
    throw (new UnsupportedOperationException("Layout resources are unsupported for views created programmatically."));
  }

  @Override
  public final int j(int position) {
    return position;
  }

  @Override
  public final int k() {
    return 0;
  }

  /**
   * Calls super.l(id) and returns this model so that calls can chain.
   */
  @Override
  public final EpoxyModel l(long id) {
    super.l(id);
    return this;
  }

  /**
   * Sets the view's stored click listener to null.
   */
  @Override
  public final void r(Object view) {
    ((EditorMenuTextItemView) view).setClickListener(null);
  }

  @Override
  public final String toString() {
    return "EditorMainMenuItemTextViewModel_{locked_Boolean=" + this.locked + ", eyeShow_Boolean=" + this.eyeShow + ", item_EditorMenuTextItem=" + this.item + ", clickListener_OnClickListener=" + this.clickListener + "}" + super.toString();
  }

  /**
   * Defaults are unlocked, eye hidden and no listener; item stays null.
   */
  public EditorMenuTextItemModel() {
    this.locked = false;
    this.eyeShow = false;
    this.clickListener = null;
  }

  public EditorMenuTextItemModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  public EditorMenuTextItemModel locked(boolean locked) {
    o();
    this.locked = locked;
    return this;
  }

  public EditorMenuTextItemModel eyeShow(boolean eyeShow) {
    o();
    this.eyeShow = eyeShow;
    return this;
  }

  /**
   * A null item throws before bit 2 is set, so c still sees the item as missing.
   */
  public EditorMenuTextItemModel item(EditorMenuTextItem item) {
    if (item == null) {
      throw new IllegalArgumentException("item cannot be null");
    }
    assignedFields.set(2);
    o();
    this.item = item;
    return this;
  }

  /**
   * A null listener stays null instead of being wrapped, which equality, hashing and e treat as no
   * listener.
   */
  public EditorMenuTextItemModel clickListener(OnModelClickListener clickListener) {
    o();
    this.clickListener = clickListener == null ? null : new i1_2(clickListener);
    return this;
  }
}
