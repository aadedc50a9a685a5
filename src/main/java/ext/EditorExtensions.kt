package ext

import analytics.AnalyticsEvent
import analytics.EditorAnalytics
import ixvelio.app.valvotec.screen.editor.main.model.LayerShadow

/**
 * isEmptyShadow compares by equality with LayerShadow.None, so only that value counts as empty.
 */
object EditorExtensions {
    /** The layer editor was opened. */
    @JvmStatic
    fun openScreenEvent(tracker: EditorAnalytics): AnalyticsEvent = AnalyticsEvent("TEMPLATE_EDITOR_LAUNCH")

    /** True for the "no shadow" value. */
    @JvmStatic
    fun isEmptyShadow(shadow: LayerShadow): Boolean = shadow == LayerShadow.None
}
