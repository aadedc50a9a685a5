/*
 * Handles the keyboard action on the SearchView's input field. On the search action it passes the
 * current text to the view's performSearch callback if one is set, clears focus from the field and
 * calls a helper with the SearchView. It returns true only for that action, so other actions keep
 * their default handling.
 */
package ixvelio.app.valvotec.customview;

import android.view.KeyEvent;
import android.widget.TextView;

import callbacks.DoneClickListener;

import checks.NullChecks;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
   public final SearchView searchView;

   public SearchEditorActionListener(SearchView searchView) {
      this.searchView = searchView;
   }

   @Override
   public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
      int defaultState = SearchView.DEFAULT_STATE;
      SearchView searchView = this.searchView;
      NullChecks.checkNotNullParameter(searchView, "this$0");
      boolean handled;
      // 3 is the IME search action
      if (actionId == 3) {
         DoneClickListener performSearch = searchView.performSearch;
         // performSearch is optional. With none set, the field still loses focus and the action
         // still counts as handled.
         if (performSearch != null) {
            performSearch.invoke(searchView.getText());
         }

         view.clearFocus();
         com.bumptech.glide.d_2.N(searchView);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }
}
