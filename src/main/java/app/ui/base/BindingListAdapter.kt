package app.ui.base

import android.view.ViewGroup
import androidx.recyclerview.widget.Y_2
import androidx.recyclerview.widget.Z0_2
import androidx.recyclerview.widget.d_2
import app.binding.LayoutBinding
import app.model.ExecutorHolder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The executor from executorHolder takes precedence; the shared pool is only created when there is
 * no holder or its executor is null.
 */
@Suppress("unused")
abstract class BindingListAdapter(
    diffCallback: d_2<Any>,
    executorHolder: ExecutorHolder?,
) : Y_2<Any, BindingViewHolder>(
    Z0_2(
        executorHolder?.executor ?: sharedDiffExecutor(),
        diffCallback,
    ),
) {
    final override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BindingViewHolder {
        return BindingViewHolder(createBinding(parent))
    }

    final override fun onBindViewHolder(
        holder: BindingViewHolder,
        position: Int,
    ) {
        val item = d(position)
        // bindItem runs first so the bindings it queues are applied in this same call.
        holder.binding.let {
            bindItem(it, item)
            it.executePendingBindings()
        }
    }

    abstract fun createBinding(parent: ViewGroup): LayoutBinding

    abstract fun bindItem(
        binding: LayoutBinding,
        item: Any,
    )

    private companion object {
        // Background executor shared by all adapters that were given none; created once on first use.
        fun sharedDiffExecutor(): ExecutorService {
            // The null check stays inside the lock so two adapters built at once cannot each
            // create a pool.
            synchronized(d_2.a) {
                if (d_2.b == null) {
                    // Two threads, never shut down; every adapter without its own executor shares
                    // them.
                    d_2.b = Executors.newFixedThreadPool(2)
                }
            }
            return d_2.b
        }
    }
}
