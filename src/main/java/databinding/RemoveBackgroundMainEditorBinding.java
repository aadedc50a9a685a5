/*
 * Inflates the remove-background editor fragment layout and binds its eighteen child views,
 * throwing on the first id that is absent. inflate fills a views array parallel to an id array and
 * passes the entries to the private constructor by position. The constructor also copies three of
 * them into second fields, so those pairs hold the same object.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.slider.Slider;
import com.google.android.material.tabs.TabLayout;

import ixvelio.app.valvotec.R;
import ixvelio.app.valvotec.customview.MiniMapImageView;
import ixvelio.app.valvotec.screen.removebg.customview.RemoveBackgroundEditorView;

/**
 * View binding of fragment_remove_background_main_editor. The editor pad, the brush tabs and the
 * Done button are reachable under two names each (vSnapPad and editorView, tabLayout and tabs,
 * save and actionButton), as callers use both.
 */
public final class RemoveBackgroundMainEditorBinding {
    public final ConstraintLayout root;
    public final ImageView back;
    public final View blockView;
    public final ImageView btnCrop;
    public final ImageView btnRefresh;
    public final TextView btnRetry;
    public final View brushSize;
    public final AppCompatImageView cutoutImage;
    public final MiniMapImageView minimap;
    public final TextView originalImage;
    public final ImageView preview;
    public final ImageView previewImage;
    public final ImageView redo;
    public final TextView save;
    public final TextView actionButton;
    public final Slider slider;
    public final TabLayout tabLayout;
    public final TabLayout tabs;
    public final TextView tvCutoutLayer;
    public final ImageView undo;
    public final RemoveBackgroundEditorView vSnapPad;
    public final RemoveBackgroundEditorView editorView;

    /**
     * The constructor is private, so inflate is the only way to get an instance and every field is
     * non-null once it returns.
     */
    private RemoveBackgroundMainEditorBinding(ConstraintLayout root, ImageView back, View blockView, ImageView btnCrop, ImageView btnRefresh, TextView btnRetry, View brushSize, AppCompatImageView cutoutImage, MiniMapImageView minimap, TextView originalImage, ImageView preview, ImageView previewImage, ImageView redo, TextView save, Slider slider, TabLayout tabLayout, TextView tvCutoutLayer, ImageView undo, RemoveBackgroundEditorView vSnapPad) {
        this.root = root;
        this.back = back;
        this.blockView = blockView;
        this.btnCrop = btnCrop;
        this.btnRefresh = btnRefresh;
        this.btnRetry = btnRetry;
        this.brushSize = brushSize;
        this.cutoutImage = cutoutImage;
        this.minimap = minimap;
        this.originalImage = originalImage;
        this.preview = preview;
        this.previewImage = previewImage;
        this.redo = redo;
        this.save = save;
        // actionButton and save are the same TextView, so a listener or text set through either
        // name affects the one view.
        this.actionButton = save;
        this.slider = slider;
        this.tabLayout = tabLayout;
        // tabs and tabLayout, and below editorView and vSnapPad, likewise share one object each.
        this.tabs = tabLayout;
        this.tvCutoutLayer = tvCutoutLayer;
        this.undo = undo;
        this.vSnapPad = vSnapPad;
        this.editorView = vSnapPad;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static RemoveBackgroundMainEditorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and then adding the view keeps the inflated view as
        // the root. When attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.fragment_remove_background_main_editor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The order of this array is the contract with the constructor call below: views[i]
        // becomes the i-th argument after root. For example, index 12 (save) fills save and
        // actionButton, and index 17 (v_snap_pad) fills vSnapPad and editorView. Adding an id
        // anywhere but the end shifts every later index.
        int[] ids = {R.id.back, R.id.block_view, R.id.btn_crop, R.id.btn_refresh, R.id.btn_retry, R.id.brush_size, R.id.cutout_image, R.id.minimap, R.id.original_image, R.id.preview, R.id.preview_image, R.id.redo, R.id.save, R.id.slider, R.id.tab_layout, R.id.tv_cutout_layer, R.id.undo, R.id.v_snap_pad};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = root.findViewById(ids[i]);
            // The check runs inside the loop, so lookup stops at the first gap. If brush_size is
            // missing, index 5 throws and the twelve ids after it are not looked up.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        // Each cast throws ClassCastException if the view under that id has another type. views[1]
        // and views[5] are passed uncast as plain View.
        return new RemoveBackgroundMainEditorBinding((ConstraintLayout) root, (ImageView) views[0], views[1], (ImageView) views[2], (ImageView) views[3], (TextView) views[4], views[5], (AppCompatImageView) views[6], (MiniMapImageView) views[7], (TextView) views[8], (ImageView) views[9], (ImageView) views[10], (ImageView) views[11], (TextView) views[12], (Slider) views[13], (TabLayout) views[14], (TextView) views[15], (ImageView) views[16], (RemoveBackgroundEditorView) views[17]);
    }
}
