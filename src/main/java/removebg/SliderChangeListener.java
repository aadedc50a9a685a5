/*
 * Ties the brush size preview in the background removal editor to the slider's touch tracking: the
 * preview is shown when a drag starts and hidden when it stops.
 */
package removebg;

import com.google.android.material.slider.Slider;

import ixvelio.app.valvotec.screen.removebg.editor.RemoveBackgroundMainEditorFragment;

/** Shows the brush size preview only while the brush size slider is being dragged. */
public final class SliderChangeListener implements Slider.OnSliderTouchListener {
    public final RemoveBackgroundMainEditorFragment fragment;

    public SliderChangeListener(RemoveBackgroundMainEditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStartTrackingTouch(Slider slider) {
        // Skipped when the fragment holds no binding, so a touch at that point changes nothing.
        if (fragment.binding != null) {
            fragment.binding.brushSize.setVisibility(android.view.View.VISIBLE);
        }
    }

    @Override
    public void onStopTrackingTouch(Slider slider) {
        if (fragment.binding != null) {
            // GONE rather than INVISIBLE, so the hidden preview takes up no layout space.
            fragment.binding.brushSize.setVisibility(android.view.View.GONE);
        }
    }
}
