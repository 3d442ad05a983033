package app.di2

import android.content.Context
import app.chat.notification.MessagePreviewFactory
import app.di.DependencyProvider
import app.di.DoubleCheckProvider
import modules.AppModule

/** The application context the component's context holder was built on. */
fun AppModule.getAppContext(holder: MessagePreviewFactory): Context = getAppContext(holder.context)

/** A lazy handle on [provider]'s binding, for constructors that take a dagger.Lazy of its type. */
@Suppress("UNCHECKED_CAST")
fun <T> lazyBinding(provider: DependencyProvider): dagger.Lazy<T> =
    DoubleCheckProvider.ofNonNull(provider) as dagger.Lazy<T>

/** The app logger for the graph's factories that have no injected Logger. */
val logging.Logger.Companion.tree: logging.Logger get() = logging.AppLog.logger
