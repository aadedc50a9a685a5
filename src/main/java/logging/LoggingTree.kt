package logging

import timber.log.Timber

/**
 * The Timber tree the app logs through: writes to logcat, tagged with the calling class.
 */
class LoggingTree : Timber.DebugTree()
