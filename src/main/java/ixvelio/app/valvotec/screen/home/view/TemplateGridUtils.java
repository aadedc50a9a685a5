/*
 * Holds a shared placeholder template and sizes grid cells from a column count and an aspect
 * ratio, using the full system screen width.
 */
package ixvelio.app.valvotec.screen.home.view;

import android.content.res.Resources;

import kotlin.Pair;

import checks.NullChecks;

import kotlin.text.StringsKt;

import utils.EditorMenuUtils;

import ixvelio.app.valvotec.data.template.AspectRatio;
import ixvelio.app.valvotec.data.template.Background;
import ixvelio.app.valvotec.data.template.Template;

public abstract class TemplateGridUtils {
    public static final Template moreItem;

    static {
        // moreItem is one fixed 1:1 template with id item_more and an empty list, shared by every
        // caller.
        Template template = new Template("item_more", null, null, false, null, null, false, new AspectRatio(1, 1), new Background(), kotlin.collections.CollectionsKt.emptyList());
        moreItem = template;
    }

    public static Pair<Integer, Integer> calculateItemSize(String gridCol, float ratio) {
        NullChecks.requireParameter(gridCol, "gridCol");
        Float columns = StringsKt.toFloatOrNull(gridCol);
        // A gridCol that does not parse as a number, such as an empty string, yields null instead
        // of a size.
        if (columns != null) {
            float columnCount = columns;
            int widthPixels = Resources.getSystem().getDisplayMetrics().widthPixels;
            int edgeMargin = EditorMenuUtils.dpToPx(16.0f);
            int spacing = EditorMenuUtils.dpToPx(12.0f);
            // A whole column count keeps the edge margin on both sides, a fractional one only on the leading side
            float itemWidth = (widthPixels - (columnCount == (int) columnCount ? 2 : 1) * edgeMargin
                    - ((float) Math.ceil(columnCount) - 1) * spacing) / columnCount;
            // Example with a 1080 px screen, 48 px edge margin and 36 px spacing: gridCol "3"
            // gives (1080 - 96 - 72) / 3 = 304 px, and "2.5" gives (1080 - 48 - 72) / 2.5 = 384
            // px, which with ratio 0.75 is 512 px tall. Both values are truncated to int.
            return new Pair<>((int) itemWidth, (int) (itemWidth / ratio));
        }
        return null;
    }
}
