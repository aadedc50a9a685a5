/*
 * Describes one background-layer row of the main menu list as an Epoxy model, creating
 * EditorMainMenuBackgroundItemView in code. Builder methods set locked, eyeShow, a required item
 * and an optional click listener, and c refuses to finish without an item. Binding happens in two
 * stages. f, or the diffing e, copies model values onto the view's fields. b then reads those view
 * fields to draw icons and title and to attach the listener, so b's output reflects the model only
 * after that copy. equals and hashCode use the same fields e compares.
 */
package ixvelio.app.valvotec.screen.editor.main.menu.main;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import checks.NullChecks;

import com.airbnb.epoxy.y_2;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.g0_2;
import com.airbnb.epoxy.p0_2;
import com.airbnb.epoxy.i1_2;

import databinding.ImageItemBinding;

import extensions.ViewExtensions;

import hashing.HashCodes;

import java.util.BitSet;

import ixvelio.app.valvotec.R;
import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuBackgroundItem;
import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuThumbnailImageView;

public final class EditorMainMenuItemBackgroundViewModel extends g0_2
        implements p0_2 {
    /**
     * Only bit 2 is used in the code here: item() sets it and c checks it.
     */
    public final BitSet requiredFlags = new BitSet(4);
    public boolean locked;
    public boolean eyeShow;
    public EditorMenuBackgroundItem item;
    public i1_2 clickListener;

    /**
     * The defaults are locked false, eyeShow false and no listener. When pushed, the false eyeShow
     * overrides the view's own default of true.
     */
    public EditorMainMenuItemBackgroundViewModel() {
        this.locked = false;
        this.eyeShow = false;
        this.clickListener = null;
    }

    @Override
    public final void a(Object obj, int i) {
        // Only the int and a before-bind message are passed on.
        s(i, "The model was changed between being added to the controller and " +
                "being bound.");
    }

    @Override
    public final void b(int i, Object obj) {
        s(i, "The model was changed during the bind call.");
        // Everything drawn below comes from the view, not the model: the icon, title, both status
        // drawables and the listener. One listener goes on the row, the action icon, the lock icon
        // and the eye icon alike.
        EditorMainMenuBackgroundItemView view = (EditorMainMenuBackgroundItemView) obj;
        ImageItemBinding binding = view.binding;
        EditorMenuThumbnailImageView icon = binding.icon;
        NullChecks.checkNotNullExpressionValue(icon, "icon");
        ViewExtensions.loadThumbnail(icon, view.getItem().getColor(), view.getItem().getUri());
        binding.title.setText(view.getItem().getTitle());
        view.setOnClickListener(view.clickListener);
        binding.icAction.setOnClickListener(view.clickListener);
        // locked chooses the lock drawable and otherwise the unlock one. eyeShow likewise chooses
        // the shown or hidden eye.
        binding.icLock.setImageResource(view.locked ? R.drawable.ic_lock_black_24dp :
                R.drawable.ic_unlock_black_24dp);
        binding.icEye.setImageResource(view.eyeShow ? R.drawable.ic_eye_show_black_24dp :
                R.drawable.ic_eye_hidden_black_24dp);
        binding.icLock.setOnClickListener(view.clickListener);
        binding.icEye.setOnClickListener(view.clickListener);
    }

    @Override
    public final void c(y_2 epoxyController) {
        // The model is added to the controller before the required-flag check. A model built
        // without item() is therefore already added when the IllegalStateException is thrown.
        epoxyController.addInternal(this);
        d(epoxyController);
        if (!this.requiredFlags.get(2)) {
            throw new IllegalStateException("A value is required for setItem");
        }
    }

    @Override
    public final void e(EpoxyModel previousModel, Object obj) {
        EditorMainMenuBackgroundItemView view = (EditorMainMenuBackgroundItemView) obj;
        // With no previous model of this type, every value is pushed. Otherwise only changed ones
        // are. Listeners are compared only by whether they are null, the same rule equals and
        // hashCode apply.
        if (!(previousModel instanceof EditorMainMenuItemBackgroundViewModel)) {
            view.setClickListener(this.clickListener);
            view.setEyeShow(this.eyeShow);
            view.setLocked(this.locked);
            view.setItem(this.item);
            return;
        }
        // Only push the values that differ from the previously bound model.
        EditorMainMenuItemBackgroundViewModel previous =
                (EditorMainMenuItemBackgroundViewModel) previousModel;
        if ((this.clickListener == null) != (previous.clickListener == null)) {
            view.setClickListener(this.clickListener);
        }
        if (this.eyeShow != previous.eyeShow) {
            view.setEyeShow(this.eyeShow);
        }
        if (this.locked != previous.locked) {
            view.setLocked(this.locked);
        }
        EditorMenuBackgroundItem editorMenuBackgroundItem = this.item;
        // Null-safe comparison: the item is pushed when exactly one side is null, or when both are
        // present but not equal by equals.
        if (editorMenuBackgroundItem != null ?
                !editorMenuBackgroundItem.equals(previous.item) :
                previous.item != null) {
            view.setItem(this.item);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EditorMainMenuItemBackgroundViewModel) ||
                !super.equals(obj)) {
            return false;
        }
        EditorMainMenuItemBackgroundViewModel
                editorMainMenuItemBackgroundViewModel =
                (EditorMainMenuItemBackgroundViewModel) obj;
        if (this.locked != editorMainMenuItemBackgroundViewModel.locked ||
                this.eyeShow != editorMainMenuItemBackgroundViewModel.eyeShow) {
            return false;
        }
        EditorMenuBackgroundItem editorMenuBackgroundItem = this.item;
        if (editorMenuBackgroundItem == null ?
                editorMainMenuItemBackgroundViewModel.item != null :
                !editorMenuBackgroundItem.equals(editorMainMenuItemBackgroundViewModel.item)) {
            return false;
        }
        return (this.clickListener == null) ==
                (editorMainMenuItemBackgroundViewModel.clickListener == null);
    }

    @Override
    public final void f(Object obj) {
        ((EditorMainMenuBackgroundItemView) obj).setClickListener(this.clickListener);
        ((EditorMainMenuBackgroundItemView) obj).setEyeShow(this.eyeShow);
        ((EditorMainMenuBackgroundItemView) obj).setLocked(this.locked);
        ((EditorMainMenuBackgroundItemView) obj).setItem(this.item);
    }

    @Override
    public final View h(ViewGroup viewGroup) {
        Context context = viewGroup.getContext();
        NullChecks.checkNotNullParameter(context, "context");
        EditorMainMenuBackgroundItemView editorMainMenuBackgroundItemView = new EditorMainMenuBackgroundItemView(context,
                null);
        // -1 and -2 are Android's match-parent and wrap-content values, so the row spans the
        // list's width and sizes its height to its content.
        editorMainMenuBackgroundItemView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1,
                -2));
        return editorMainMenuBackgroundItemView;
    }

    @Override
    public final int hashCode() {
        // Mirrors the fields equals compares, multiplying by 31 between steps. locked and eyeShow
        // add 1 or 0, the item adds its hash or 0, and listener presence adds 1 or 0, so equal
        // models hash alike. Example: with a null item and a listener set, the tail is (result +
        // 0) * 31 + 1.
        int result = (((HashCodes.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0,
                31) + (this.locked ? 1 : 0)) * 31) + (this.eyeShow ? 1 : 0)) * 31;
        EditorMenuBackgroundItem editorMenuBackgroundItem = this.item;
        return ((result + (editorMenuBackgroundItem != null ?
                editorMenuBackgroundItem.hashCode() : 0)) * 31) +
                (this.clickListener != null ? 1 : 0);
    }

    @Override
    public final int i() {
        // Always throws, because this model's view comes from h rather than from a layout
        // resource.
        throw new UnsupportedOperationException("Layout resources are " +
                "unsupported for views created programmatically.");
    }

    @Override
    public final int j(int i) {
        // Returns its int argument unchanged.
        return i;
    }

    @Override
    public final int k() {
        // Returns 0 on every call.
        return 0;
    }

    @Override
    public final EpoxyModel l(long j) {
        // The id goes to the superclass, and this model is returned for chaining.
        super.l(j);
        return this;
    }

    @Override
    public final void r(Object obj) {
        ((EditorMainMenuBackgroundItemView) obj).setClickListener(null);
    }

    @Override
    public final String toString() {
        // Lists the four model fields, then appends the superclass's own string.
        StringBuilder builder = new StringBuilder("EditorMainMenuItemBackgroundViewModel_{locked_Boolean=");
        builder.append(this.locked);
        builder.append(", eyeShow_Boolean=");
        builder.append(this.eyeShow);
        builder.append(", item_EditorMenuBackgroundItem=");
        builder.append(this.item);
        builder.append(", clickListener_OnClickListener=");
        builder.append(this.clickListener);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }

    public EditorMainMenuItemBackgroundViewModel id(CharSequence key) {
      // Overridden only to return this model's type, so id(...) can lead a builder chain.
      super.id(key);
      return this;
    }

    public EditorMainMenuItemBackgroundViewModel locked(boolean locked) {
      // This setter and eyeShow() call o() before assigning and return this model for chaining.
      o();
      this.locked = locked;
      return this;
    }

    public EditorMainMenuItemBackgroundViewModel eyeShow(boolean eyeShow) {
      o();
      this.eyeShow = eyeShow;
      return this;
    }

    public EditorMainMenuItemBackgroundViewModel item(EditorMenuBackgroundItem item) {
      // Rejects null with IllegalArgumentException before touching any state. Otherwise it marks
      // bit 2 of requiredFlags, so the later check in c passes once any item has been set.
      if (item == null) {
        throw new IllegalArgumentException("item cannot be null");
      }
      requiredFlags.set(2);
      o();
      this.item = item;
      return this;
    }

    public EditorMainMenuItemBackgroundViewModel clickListener(OnModelClickListener clickListener) {
      o();
      // A null listener stays null, and any other is wrapped in a new i1_2. Each call builds a
      // fresh wrapper even for the same listener, which equals and hashCode ignore because they
      // compare only nullness.
      this.clickListener = clickListener == null ? null : new i1_2(clickListener);
      return this;
    }
}
