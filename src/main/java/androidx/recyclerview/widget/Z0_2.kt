package androidx.recyclerview.widget

import java.util.concurrent.Executor

/**
 * The differ configuration of a list adapter: diffs run on [backgroundExecutor] and items are
 * compared with [diffCallback]. Results are posted on the main thread.
 */
class Z0_2<T>(backgroundExecutor: Executor, diffCallback: DiffUtil.ItemCallback<T>) {

    val config: AsyncDifferConfig<T> =
        AsyncDifferConfig.Builder(diffCallback).setBackgroundThreadExecutor(backgroundExecutor).build()
}
