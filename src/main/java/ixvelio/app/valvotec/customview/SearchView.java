/*
 * Provides a search bar inflated from a layout that has an input field, a back-or-search icon, a
 * clear icon and two containers. The constructor checks each required view in turn, stores them in
 * a binding and wires up the listeners: click handlers for the clear and back icons, a text
 * watcher, the editor action listener and a focus listener. The three update methods derive the
 * bar's look from two facts, whether the text is blank and whether the input has focus.
 * performSearch is invoked with the text when the keyboard's search action fires.
 */
package ixvelio.app.valvotec.customview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.u2_2;

import callbacks.DoneClickListener;

import databinding.RatingDialogBinding;

import ixvelio.app.valvotec.R;

import format.StringUtils;

public final class SearchView extends FrameLayout {
   public static final int DEFAULT_STATE = 0;
   public final RatingDialogBinding binding;
   public DoneClickListener textChangeListener;
   public DoneClickListener performSearch;

   public SearchView(Context context, AttributeSet attrs) {
      super(context, attrs);
      LayoutInflater.from(context).inflate(R.layout.app_search_view, this);
      // id tracks the view being checked, so the exception at the end names the first missing one.
      // For example, if everything up to ll_input exists but ll_search does not, the message names
      // ll_search.
      int id = R.id.edt_input;
      EditText edtInput = (EditText)com.bumptech.glide.d_2.q(R.id.edt_input, this);
      if (edtInput != null) {
         id = R.id.ic_back;
         ImageView icBack = (ImageView)com.bumptech.glide.d_2.q(R.id.ic_back, this);
         if (icBack != null) {
            id = R.id.ic_clear;
            ImageView icClear = (ImageView)com.bumptech.glide.d_2.q(R.id.ic_clear, this);
            if (icClear != null) {
               id = R.id.ll_input;
               LinearLayout llInput = (LinearLayout)com.bumptech.glide.d_2.q(R.id.ll_input, this);
               if (llInput != null) {
                  id = R.id.ll_search;
                  LinearLayout llSearch = (LinearLayout)com.bumptech.glide.d_2.q(R.id.ll_search, this);
                  if (llSearch != null) {
                     this.binding = new RatingDialogBinding(this, edtInput, icBack, icClear, llInput, llSearch, 1);
                     // Kind 0 clears the text. Kind 1 either focuses an idle field or clears and
                     // unfocuses an active one, as SearchViewClickHandler decides.
                     com.bumptech.glide.d_2.f0(icClear, new SearchViewClickHandler(this, 0));
                     com.bumptech.glide.d_2.f0(icBack, new SearchViewClickHandler(this, 1));
                     edtInput.addTextChangedListener(new u2_2(this, 2));
                     // Search key presses go to SearchEditorActionListener, which forwards the
                     // text to performSearch.
                     edtInput.setOnEditorActionListener(new SearchEditorActionListener(this));
                     edtInput.setOnFocusChangeListener(new com.google.android.material.datepicker.h_2(this, 3));
                     return;
                  }
               }
            }
         }
      }

      String resourceName = this.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public final void updateBackgroundTint() {
      boolean active;
      // The bar counts as active when the field has focus or holds non-blank text; only an
      // unfocused, blank field is inactive.
      if (!((EditText)this.binding.edtInput).isFocused() && StringUtils.isBlank(this.getText())) {
         active = false;
      } else {
         active = true;
      }

      int tint;
      if (active) {
         tint = Color.parseColor("#F9FAFB");
      } else {
         tint = -1;
      }

      ((LinearLayout)this.binding.llSearch).setBackgroundTintList(ColorStateList.valueOf(tint));
   }

   public final void updateClearButton() {
      View clearButton = (View)this.binding.icClear;
      boolean visible;
      // The clear icon shows only when the text is non-blank and the field has focus. For example,
      // text "abc" without focus hides it with GONE (8), which also frees its layout space.
      if (!StringUtils.isBlank(this.getText()) && ((EditText)this.binding.edtInput).isFocused()) {
         visible = true;
      } else {
         visible = false;
      }

      byte visibility;
      if (visible) {
         visibility = 0;
      } else {
         visibility = 8;
      }

      clearButton.setVisibility(visibility);
   }

   public final void updateSearchIcon() {
      RatingDialogBinding searchBinding;
      byte showBack;
      // The back icon appears when there is text or focus; only a blank, unfocused field shows the
      // search icon. This matches the condition that marks the bar active in updateBackgroundTint.
      if (!StringUtils.isBlank(this.getText()) || ((EditText)this.binding.edtInput).isFocused()) {
         showBack = 1;
      } else {
         showBack = 0;
      }

      if (showBack != 0) {
         searchBinding = this.binding;
         ((ImageView)searchBinding.icBack).setImageResource(R.drawable.ic_back_white_24dp);
      } else {
         searchBinding = this.binding;
         ((ImageView)searchBinding.icBack).setImageResource(R.drawable.ic_search_gray_24dp);
      }

   }

   public final DoneClickListener getPerformSearch() {
      return this.performSearch;
   }

   public final String getText() {
      // Reads the EditText content on every call, so each update method sees the latest edits.
      return ((EditText)this.binding.edtInput).getText().toString();
   }

   public final DoneClickListener getTextChangeListener() {
      return this.textChangeListener;
   }

   public final void setPerformSearch(DoneClickListener performSearch) {
      this.performSearch = performSearch;
   }

   public final void setTextChangeListener(DoneClickListener textChangeListener) {
      this.textChangeListener = textChangeListener;
   }
}
