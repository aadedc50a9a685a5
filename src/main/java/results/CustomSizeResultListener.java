package results;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import context.AppContext;
import ixvelio.app.valvotec.data.ResizeCustomSize;
import ixvelio.app.valvotec.data.template.AspectRatio;
import ixvelio.app.valvotec.data.template.Template;
import ixvelio.app.valvotec.screen.editor.resize.ResizeActivity;
import ixvelio.app.valvotec.screen.editor.resize.ResizeController;

/**
 * Receives the size chosen in the custom size dialog (an AspectRatio under "data") for the resize
 * screen: the size is remembered for the next launch, shown as the custom entry after the
 * original, selected, and applied to the preview.
 */
public final class CustomSizeResultListener implements FragmentResultListener {
    public final ResizeActivity activity;
    public final int kind;

    public CustomSizeResultListener(ResizeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        AspectRatio size = result.getParcelable("data");
        // Without a size in the result, nothing is saved or changed.
        if (size == null) {
            return;
        }
        // Stamped with the time the size was chosen.
        ResizeCustomSize customSize = new ResizeCustomSize(size.getWidth(), size.getHeight(), System.currentTimeMillis());
        // Saved as JSON under RESIZE_CUSTOM_SIZE, replacing the last one. apply writes in the
        // background.
        AppContext.get().getSharedPreferences("snap_edit", 0).edit()
                .putString("RESIZE_CUSTOM_SIZE", new Gson().toJson(customSize))
                .apply();
        Template custom = ResizeActivity.Companion.createCustomTemplate(size.getWidth(), size.getHeight());
        ResizeController controller = activity.getController();
        // A copy, so the controller's list only changes through setItems.
        List<Template> items = new ArrayList<>(controller.getItems());
        // Only one custom entry is kept: the previous one is replaced.
        for (Iterator<Template> iterator = items.iterator(); iterator.hasNext(); ) {
            if (iterator.next().getId().startsWith("template_custom_")) {
                iterator.remove();
            }
        }
        // The custom entry goes right after the original when the list starts with it, and first
        // otherwise.
        boolean hasOriginal = !items.isEmpty() && "Template_Original_Id".equals(items.get(0).getId());
        // For example, [Original, A, B] becomes [Original, Custom, A, B], and [A, B] becomes
        // [Custom, A, B].
        items.add(hasOriginal ? 1 : 0, custom);
        controller.setItems(items);
        // Selected after setItems, so the selection is an entry of the new list.
        controller.setSelectedTemplate(custom);
        activity.selectAspectRatio(size);
    }
}
