package home

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import styles.HomeTemplateStyles

/** Started when the cutout template screen opens: logs its launch event; the continuation is not used. */
class HomeTemplateLaunchTask(continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The event name is the style's prefix with "_LAUNCH" appended, sent with an empty bundle.
        analytics.EventLogger.getInstance().client.logEvent(null, HomeTemplateStyles.INSTANCE.eventPrefix + "_LAUNCH", android.os.Bundle(), false)
    }
}
