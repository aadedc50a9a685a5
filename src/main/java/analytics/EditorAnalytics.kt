package analytics

/**
 * The layer editor's analytics: the events it sends, each logged through EventLogger.
 */
object EditorAnalytics

/** One analytics event, sent when log is called. */
class AnalyticsEvent(val name: String) {
    fun log() {
        // Each call sends a new empty Bundle, so the event carries no parameters.
        EventLogger.getInstance().tracker.logEvent(null, name, android.os.Bundle(), false)
    }
}
