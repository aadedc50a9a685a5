package logging

import timber.log.Timber

/**
 * The app's logger (shrunk into one object); hands every report on to Timber.
 */
object AppLogger {
    /**
     * All the Throwable-only overloads log the throwable at error level, with no message.
     */
    @JvmStatic
    fun logException(e: Throwable) {
        Timber.e(e)
    }

    @JvmStatic
    fun logError(e: Throwable) {
        Timber.e(e)
    }

    @JvmStatic
    fun error(e: Throwable) {
        Timber.e(e)
    }

    /** The logger itself, under the name some callers use. */
    @JvmField
    val tree: AppLogger = this

    @JvmStatic
    fun report(e: Throwable) {
        Timber.e(e)
    }

    /** Tags the next message. */
    @JvmStatic
    fun tag(tag: String) {
        // Timber's tag applies only to the next message logged on this thread.
        Timber.tag(tag)
    }

    @JvmStatic
    fun error(e: Throwable?, message: String) {
        // A null e logs just the message.
        Timber.e(e, message)
    }

    @JvmStatic
    fun e(e: Throwable?, message: String) {
        Timber.e(e, message)
    }

    /** The log itself, under the names callers use. */
    @JvmField
    val logger = LogService

    /**
     * DEFAULT, log and logger are all the same LogService object.
     */
    @JvmField
    val DEFAULT = LogService

    @JvmField
    val log = LogService

    /** Logs a message with the tag set last. */
    @JvmStatic
    fun log(message: String) {
        // Debug level, under the tag set by tag() on this thread, if any.
        Timber.d(message)
    }
}

/**
 * The log the app writes to: hands every message on to Timber; tag names the next message.
 */
object LogService {
    fun tag(tag: String) {
        Timber.tag(tag)
    }

    fun debug(message: String) {
        Timber.d(message)
    }

    fun error(e: Throwable) {
        Timber.e(e)
    }

    fun error(e: Throwable?, message: String) {
        Timber.e(e, message)
    }

    fun e(message: String) {
        Timber.e(message)
    }

    fun e(e: Throwable) {
        Timber.e(e)
    }

    fun w(e: Throwable) {
        // Warning level, unlike the other Throwable overloads, which log at error.
        Timber.w(e)
    }

    fun logError(e: Throwable) {
        Timber.e(e)
    }
}
