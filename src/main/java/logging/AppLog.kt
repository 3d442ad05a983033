/*
 * Forwards each call straight to Timber's static methods, so output depends only on the trees
 * planted with Timber. Several names share one level: log, i and info all log at info level.
 */
package logging

import timber.log.Timber

/**
 * Static entry to the app logger, for places that have no injected [Logger].
 */
object AppLog {

    /**
     * Overrides nothing, so every call takes Logger's default bodies, which also go to Timber.
     */
    val logger: Logger = object : Logger {}

    /**
     * Returns the same object as logger on every read.
     */
    val instance: Logger get() = logger

    fun tag(tag: String): Timber.Tree = Timber.tag(tag)

    fun log(message: String) = Timber.i(message)

    fun d(message: String) = Timber.d(message)

    fun d(t: Throwable) = Timber.d(t)

    fun i(message: String) = Timber.i(message)

    fun info(message: String) = Timber.i(message)

    fun e(message: String) = Timber.e(message)

    fun e(message: String, t: Throwable?) = Timber.e(t, message)

    fun warn(message: String) = Timber.w(message)

    fun w(message: String) = Timber.w(message)

    fun warn(message: String, t: Throwable?) = Timber.w(t, message)

    fun warn(tag: String, message: String) = Timber.tag(tag).w(message)

    fun error(tag: String, message: String) = Timber.tag(tag).e(message)

    fun error(t: Throwable) = Timber.e(t)

    fun error(message: String) = Timber.e(message)

    fun debug(message: String) = Timber.d(message)
}
