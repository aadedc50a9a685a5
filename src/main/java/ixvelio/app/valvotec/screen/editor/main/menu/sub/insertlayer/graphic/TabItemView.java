/*
 * Custom view for one InsertLayerTab that inflates its own layout in the constructor and binds its
 * image, indicator and title views. Item, selection flag and click listener are plain fields for
 * an outside binder to fill, and none of the setters touches the child views. getItem throws until
 * setItem has run
 */
package ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.graphic;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.EditorSubMenuInsertItemTabBinding;

import checks.NullChecks;

import ixvelio.app.valvotec.R;

public final class TabItemView extends ConstraintLayout {
    public final EditorSubMenuInsertItemTabBinding binding;
    public View.OnClickListener clickListener;
    /**
     * Stored only; nothing in this class reads it to change how the tab looks
     */
    public boolean itemSelected;
    public InsertLayerTab item;

    public final View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    public final void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    public final void setItemSelected(boolean selected) {
        this.itemSelected = selected;
    }

    public final InsertLayerTab getItem() {
        InsertLayerTab tab = this.item;
        // Throws an uninitialized-property error rather than returning null
        if (tab == null) {
            NullChecks.throwUninitializedPropertyAccessException("item");
            throw null;
        }
        return tab;
    }

    public final void setItem(InsertLayerTab tab) {
        NullChecks.checkNotNullParameter(tab, "<set-?>");
        this.item = tab;
    }

    public TabItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.editor_sub_menu_insert_item_tab, this);

        // id follows the lookup in progress, so the exception names the first missing view
        int id = R.id.image_view;
        ImageView imageView = (ImageView) com.bumptech.glide.d_2.q(R.id.image_view, this);

        if (imageView != null) {
            id = R.id.indicator;
            View indicatorView = com.bumptech.glide.d_2.q(R.id.indicator, this);

            if (indicatorView != null) {
                id = R.id.tv_title;
                TextView titleText = (TextView) com.bumptech.glide.d_2.q(R.id.tv_title, this);

                if (titleText != null) {
                    // The binding takes the views in the order image, title, indicator, which
                    // differs from the lookup order
                    this.binding = new EditorSubMenuInsertItemTabBinding(this, imageView, titleText, indicatorView);
                    return;
                }
            }
        }

        String missingId = this.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
