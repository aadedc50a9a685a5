package analytics

object AnalyticsEvents {
    /** Back pressed in the layer editor. */
    @JvmStatic
    fun backEvent(tracker: EditorAnalytics): AnalyticsEvent = AnalyticsEvent("TEMPLATE_EDITOR_CLICK_BACK")
}
