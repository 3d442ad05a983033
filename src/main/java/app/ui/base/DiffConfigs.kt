package app.ui.base

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import app.model.ExecutorHolder
import java.util.concurrent.Executor

/** The differ config of a list adapter: items are diffed on [executor], results posted on the main thread. */
internal fun <T> diffConfig(
    executor: Executor,
    diffCallback: DiffUtil.ItemCallback<T>,
): AsyncDifferConfig<T> =
    AsyncDifferConfig.Builder(diffCallback)
        .setBackgroundThreadExecutor(executor)
        .build()

/** The background pool of the holder, used to diff list items off the main thread. */
internal val ExecutorHolder.executor: Executor?
    get() = fixedThreadPool
