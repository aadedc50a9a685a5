/*
 * Handles clicks on SearchView's icons, with behavior chosen by kind: SearchView attaches kind 0
 * to the clear icon and kind 1 to the back icon. invoke receives the clicked view, runs
 * handleClick and returns Unit, which fits the DoneClickListener callback shape.
 */
package ixvelio.app.valvotec.customview;

import android.view.View;
import android.widget.EditText;

import callbacks.DoneClickListener;

import checks.NullChecks;

import kotlin.Unit;

import databinding.RatingDialogBinding;

import lambdas.LambdaBase;

import format.StringUtils;

public final class SearchViewClickHandler extends LambdaBase implements DoneClickListener {
   public final int kind;
   public final SearchView searchView;

   public SearchViewClickHandler(SearchView searchView, int kind) {
      super(1);
      this.kind = kind;
      this.searchView = searchView;
   }

   public final void handleClick(View view) {
      int kind = this.kind;
      SearchView searchView = this.searchView;
      // Kind 0 only empties the text and leaves focus as it is. Any other kind toggles between
      // starting and ending a search.
      switch (kind) {
         case 0:
            NullChecks.checkNotNullParameter(view, "it");
            ((EditText)searchView.binding.edtInput).getText().clear();
            return;
         default: {
            NullChecks.checkNotNullParameter(view, "it");
            boolean blank = StringUtils.isBlank(searchView.getText());
            RatingDialogBinding searchBinding = searchView.binding;
            // A blank, unfocused field means the bar is idle, so the click starts a search by
            // focusing the input and calling a helper with the EditText. Otherwise it clears the
            // text, drops focus and calls a helper with the SearchView, ending the search.
            if (blank && !((EditText)searchBinding.edtInput).isFocused()) {
               View input = searchBinding.edtInput;
               ((EditText)input).requestFocus();
               EditText editText = (EditText)input;
               NullChecks.checkNotNullExpressionValue(editText, "edtInput");
               com.bumptech.glide.d_2.i0(editText);
            } else {
               ((EditText)searchBinding.edtInput).getText().clear();
               ((EditText)searchBinding.edtInput).clearFocus();
               com.bumptech.glide.d_2.N(searchView);
            }

            return;
         }
      }
   }

   @Override
   public final Object invoke(Object view) {
      int kind = this.kind;
      // Both branches call handleClick, which does its own switch on kind.
      switch(kind) {
      case 0:
         handleClick((View)view);
         break;
      default:
         handleClick((View)view);
      }

      return Unit.INSTANCE;
   }
}
