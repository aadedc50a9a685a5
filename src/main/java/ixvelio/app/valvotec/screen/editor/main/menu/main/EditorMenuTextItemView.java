/*
 * A ConstraintLayout row that inflates editor_menu_main_item_text_view into itself, collects its
 * eye, lock, moving, preview and title children into a binding, and paints itself white. Its
 * locked, eyeShow, clickListener and item fields are plain storage: the setters only assign, and
 * the child views change only when EditorMenuTextItemModel's b reads these fields and applies
 * them.
 */
package ixvelio.app.valvotec.screen.editor.main.menu.main;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import ixvelio.app.valvotec.R;
import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuTextItem;

public final class EditorMenuTextItemView extends ConstraintLayout {
  public boolean locked;

  public boolean eyeShow;

  public View.OnClickListener clickListener;

  /**
   * Null until setItem runs; the model's b calls getTitle on it, so it must be set before then.
   */
  public EditorMenuTextItem item;

  /**
   * Assigned only when all five child lookups succeed; otherwise the constructor throws, so a
   * constructed view always has a binding.
   */
  public final databinding.RatingDialogBinding binding;

  public EditorMenuTextItemView(Context context, AttributeSet attr) {
    super(context, attr);
    LayoutInflater inflater = LayoutInflater.from(context);
    // With attachToRoot true, the inflated children are added under this view, which is what each
    // lookup below is given.
    boolean attachToRoot = true;
    inflater.inflate(R.layout.editor_menu_main_item_text_view, this, attachToRoot);

    // id is moved to each view before its lookup so that, when one returns null, it still names
    // that view; a missing ic_lock, for example, leaves R.id.ic_lock for the message.
    int id = R.id.ic_eye;
    ImageView eye = (ImageView)com.bumptech.glide.d_2.q(R.id.ic_eye, this);
    if (eye != null) {
      id = R.id.ic_lock;
      ImageView lock = (ImageView)com.bumptech.glide.d_2.q(R.id.ic_lock, this);
      if (lock != null) {
        id = R.id.ic_moving;
        ImageView moving = (ImageView)com.bumptech.glide.d_2.q(R.id.ic_moving, this);
        if (moving != null) {
          id = R.id.preview;
          TextView preview = (TextView)com.bumptech.glide.d_2.q(R.id.preview, this);
          if (preview != null) {
            id = R.id.title;
            TextView title = (TextView)com.bumptech.glide.d_2.q(R.id.title, this);
            if (title != null) {
              this.binding = new databinding.RatingDialogBinding(this, eye, lock, moving, preview, title, 5);
              // A new view starts with eyeShow true, while a new model defaults to false; f or e
              // overwrites it.
              this.eyeShow = true;
              int color = ContextCompat.getColor(context, R.color.white);
              setBackgroundColor(color);
              return;
            }
          }
        }
      }
    }

    String resourceName = this.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public final boolean getEyeShow() {
    return this.eyeShow;
  }

  public final View.OnClickListener getClickListener() {
    return this.clickListener;
  }

  public final EditorMenuTextItem getItem() {
    return this.item;
  }

  /**
   * Setters only store the value; nothing on screen changes until b reads it.
   */
  public final void setClickListener(View.OnClickListener value) {
    this.clickListener = value;
  }

  public final void setEyeShow(boolean value) {
    this.eyeShow = value;
  }

  public final void setItem(EditorMenuTextItem value) {
    this.item = value;
  }

  public final void setLocked(boolean value) {
    this.locked = value;
  }
}
