/*
 * Describes one image row of the editor's main menu for an Epoxy controller, holding the row's
 * item, lock and eye flags and click listener. h creates an EditorMainMenuImageItemView in code; f
 * copies every field onto it, while e copies only the fields that differ from a previous model of
 * the same class. b then fills the thumbnail, title and icons from the values stored on the view.
 * The fluent setters configure the model before c adds it to a controller, and c throws if item
 * was never set.
 */
package ixvelio.app.valvotec.screen.editor.main.menu.main;

import android.content.Context;
import android.net.Uri;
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

import coil.ImageLoader;

import java.util.BitSet;

import ixvelio.app.valvotec.R;
import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuImageItem;
import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuThumbnailImageView;

public final class EditorMenuImageItemModel extends g0_2 implements p0_2 {
  /**
   * Required: stays null until item(...) is called, and c rejects the model if that never
   * happened.
   */
  public EditorMenuImageItem item;

  /**
   * Only bit 0 is used in this class: item(...) sets it and c checks it.
   */
  public final BitSet assignedFields = new BitSet(4);

  public boolean locked;

  public boolean eyeShow;

  /**
   * Holds the caller's OnModelClickListener wrapped in an i1_2, or null; equals, hashCode and e
   * look only at whether it is null.
   */
  public i1_2 clickListener;

  @Override
  public final void a(Object boundObject, int position) {
    EditorMainMenuImageItemView view = (EditorMainMenuImageItemView) boundObject;
    s(
        position, "The model was changed between being added to the controller and being bound."
    );
  }

  /**
   * Reads item, locked, eyeShow and clickListener from the view rather than from this model, so it
   * shows whatever the view's setters last received from f or e.
   */
  @Override
  public final void b(int position, Object boundObject) {
    EditorMainMenuImageItemView view = (EditorMainMenuImageItemView)boundObject;
    s(position, "The model was changed during the bind call.");
    Uri url = view.getItem().getUri();
    EditorMenuThumbnailImageView imageView = view.binding.icon;
    // Uses Coil's shared loader for this context; enqueue returns at once, and the thumbnail at
    // the item's Uri is drawn into the icon view asynchronously.
    ImageLoader imageLoader = coil.Coil.imageLoader(imageView.getContext());
    Context context = imageView.getContext();
    coil.request.ImageRequest.Builder request = new coil.request.ImageRequest.Builder(context);
    request.data(url);
    request.target(imageView);
    imageLoader.enqueue(request.build());
    String title = view.getItem().getTitle();
    TextView textView = view.binding.title;
    textView.setText(title);
    // The same listener goes on the row and on both icons, so a tap on any of the three reaches
    // one listener, which has to tell them apart by the clicked view.
    view.setOnClickListener(view.clickListener);
    // locked true shows ic_lock and false shows ic_unlock; eyeShow picks ic_eye_show or
    // ic_eye_hidden the same way.
    int iconLockId = view.locked ? R.drawable.ic_lock_black_24dp : R.drawable.ic_unlock_black_24dp;
    ImageView imageLock = view.binding.icLock;
    imageLock.setImageResource(iconLockId);
    int iconEyeId = view.eyeShow ? R.drawable.ic_eye_show_black_24dp : R.drawable.ic_eye_hidden_black_24dp;
    ImageView imageEye = view.binding.icEye;
    imageEye.setImageResource(iconEyeId);
    imageLock.setOnClickListener(view.clickListener);
    imageEye.setOnClickListener(view.clickListener);
  }

  /**
   * The model is added to the controller before the item check, so a missing item(...) call throws
   * IllegalStateException only after addInternal has already run.
   */
  @Override
  public final void c(y_2 controller) {
    controller.addInternal(this);
    this.d(controller);
    if (!(this.assignedFields.get(0))) {
      throw new IllegalStateException("A value is required for setItem");
    }
  }

  /**
   * When the previous model is of another class, no comparison is made and all four setters run,
   * as in f; for a previous EditorMenuImageItemModel, each setter runs only when its field
   * differs.
   */
  @Override
  public final void e(EpoxyModel previousModel, Object view) {
    EditorMainMenuImageItemView castedView = (EditorMainMenuImageItemView)view;
    if (!(previousModel instanceof EditorMenuImageItemModel)) {
      castedView.setClickListener(this.clickListener);
      castedView.setEyeShow(this.eyeShow);
      castedView.setItem(this.item);
      castedView.setLocked(this.locked);
    } else {
      EditorMenuImageItemModel that = (EditorMenuImageItemModel)previousModel;
      i1_2 listener;
      // Only a change in nullness counts, so replacing one non-null listener with another non-null
      // one does not call setClickListener here.
      if (this.clickListener == null != (((EditorMenuImageItemModel)previousModel).clickListener == null)) {
        listener = this.clickListener;
        castedView.setClickListener(listener);
      }

      if (this.eyeShow != that.eyeShow) {
        castedView.setEyeShow(this.eyeShow);
      }

      // Null-safe item compare: two null items skip the call, a null item with a non-null previous
      // item sets null, and a non-null item is set when it does not equal the previous one.
      EditorMenuImageItem currentItem = this.item;
      if (currentItem == null) {
        if (that.item != null) {
          castedView.setItem(this.item);
        }
      } else if (!currentItem.equals(that.item)) {
        castedView.setItem(this.item);
      }

      if (this.locked != that.locked) {
        castedView.setLocked(this.locked);
      }
    }

  }

  /**
   * Fields are compared only after super.equals; the listener is compared only by nullness, so two
   * models with different non-null listeners are equal.
   */
  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (!(o instanceof EditorMenuImageItemModel)) {
      return false;
    } else if (!super.equals(o)) {
      return false;
    } else {
      if (this.item == null) {
        if (((EditorMenuImageItemModel)o).item != null) {
          return false;
        }
      } else if (!this.item.equals(((EditorMenuImageItemModel)o).item)) {
        return false;
      }
      if (this.locked != ((EditorMenuImageItemModel)o).locked) {
        return false;
      } else if (this.eyeShow != ((EditorMenuImageItemModel)o).eyeShow) {
        return false;
      } else {
        return this.clickListener == null == (((EditorMenuImageItemModel)o).clickListener == null);
      }
    }
  }

  /**
   * Copies all four fields to the view unconditionally, with no previous model to compare against.
   */
  @Override
  public final void f(Object view) {
    EditorMainMenuImageItemView castedView = (EditorMainMenuImageItemView)view;
    castedView.setClickListener(this.clickListener);
    castedView.setEyeShow(this.eyeShow);
    castedView.setItem(this.item);
    castedView.setLocked(this.locked);
  }

  /**
   * Builds the row in code with no AttributeSet; -1 and -2 are MATCH_PARENT width and WRAP_CONTENT
   * height.
   */
  @Override
  public final View h(ViewGroup parent) {
    Context context = parent.getContext();
    EditorMainMenuImageItemView view = new EditorMainMenuImageItemView(context, null);
    ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(
        -1, -2
    );
    view.setLayoutParams(layoutParams);
    return view;
  }

  /**
   * Each 0 step only multiplies by 31, so a super hash h becomes h times 31 to the fourth before
   * item, the flags (true adds 1, false adds 0) and listener nullness are mixed in, matching what
   * equals compares.
   */
  @Override
  public final int hashCode() {
    int result = super.hashCode();
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (this.item != null ? this.item.hashCode() : 0);
    result = 31 * result + (this.locked ? 1 : 0);
    result = 31 * result + (this.eyeShow ? 1 : 0);
    result = 31 * result + (this.clickListener != null ? 1 : 0);
    return result;
  }

  /**
   * No layout resource exists because h creates the view in code, so this always throws.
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
   * Calls super.l(id) and hands back this same model so that calls can chain.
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
    ((EditorMainMenuImageItemView) view).setClickListener(null);
  }

  @Override
  public final String toString() {
    return "EditorMainMenuItemImageViewModel_{item_EditorMenuImageItem=" + this.item + ", locked_Boolean=" + this.locked + ", eyeShow_Boolean=" + this.eyeShow + ", clickListener_OnClickListener=" + this.clickListener + "}" + super.toString();
  }

  /**
   * Defaults are unlocked, eye hidden and no listener; item stays null until item(...) sets it.
   */
  public EditorMenuImageItemModel() {
    this.locked = false;
    this.eyeShow = false;
    this.clickListener = null;
  }

  public EditorMenuImageItemModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  public EditorMenuImageItemModel locked(boolean locked) {
    o();
    this.locked = locked;
    return this;
  }

  public EditorMenuImageItemModel eyeShow(boolean eyeShow) {
    o();
    this.eyeShow = eyeShow;
    return this;
  }

  /**
   * A null item throws before bit 0 is set, so a rejected call never counts as assigned.
   */
  public EditorMenuImageItemModel item(EditorMenuImageItem item) {
    if (item == null) {
      throw new IllegalArgumentException("item cannot be null");
    }
    assignedFields.set(0);
    o();
    this.item = item;
    return this;
  }

  /**
   * A null listener is stored as null rather than wrapped, so equals, hashCode and e treat it as
   * absent.
   */
  public EditorMenuImageItemModel clickListener(OnModelClickListener clickListener) {
    o();
    this.clickListener = clickListener == null ? null : new i1_2(clickListener);
    return this;
  }
}
