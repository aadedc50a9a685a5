/*
 * Holds the views of the outline sub menu: a colour list, blur and size sliders, a scroller and
 * the nested title-bar binding. The constructor only stores them.
 */
package nk;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.slider.Slider;

/** View binding of editor_sub_menu_outline. */
public final class OutlineViewBinding {
    public final View root;
    public final EpoxyRecyclerView rvColor;
    public final NestedScrollView scroller;
    public final Slider sliderBlur;
    public final Slider sliderSize;
    /**
     * This is a nested binding, so the title bar's buttons are reached as viewTop.btnDone and so
     * on.
     */
    public final ViewTopBinding viewTop;

    public OutlineViewBinding(View root, EpoxyRecyclerView rvColor, NestedScrollView scroller,
                              Slider sliderBlur, Slider sliderSize, ViewTopBinding viewTop) {
        this.root = root;
        this.rvColor = rvColor;
        this.scroller = scroller;
        this.sliderBlur = sliderBlur;
        this.sliderSize = sliderSize;
        this.viewTop = viewTop;
    }

    public View getRoot() {
        return root;
    }
}
