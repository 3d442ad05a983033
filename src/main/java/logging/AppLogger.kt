/*
 * Adds level-named shortcuts to ErrorLogger, each a direct Timber call; crashlytics is only held
 * here and is never called.
 */
package logging

import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * The injected app logger; [crashlytics] feeds the [QhTree] planted at start-up.
 */
@Singleton
class AppLogger @Inject constructor(val crashlytics: Lazy<FirebaseCrashlytics>) : ErrorLogger() {

    fun logI(message: String) = Timber.i(message)

    fun logW(message: String) = Timber.w(message)

    fun logWarning(message: String) = Timber.w(message)

    fun logE(message: String) = Timber.e(message)

    fun logE(t: Throwable) = Timber.e(t)

    companion object {

        // Forwards to the given logger's log(message), which logs at info level unless overridden.
        fun log(logger: Logger, message: String) = logger.log(message)
    }
}
