/*
 * Base for RecyclerView list adapters whose rows are layout bindings: subclasses build a row's
 * binding in createBinding and fill it from an item in bindItem. onCreateViewHolder wraps each new
 * binding in a BindingViewHolder, and onBindViewHolder fetches the item at the position and hands
 * it to bindItem. List diffing runs on the holder's executor, or on one shared pool when no holder
 * is given.
 */
package app.ui.base

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.DiffUtil.ItemCallback
import app.binding.LayoutBinding
import app.model.ExecutorHolder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

@Suppress("unused")
abstract class BindingListAdapter<T, B : LayoutBinding>(
    diffCallback: ItemCallback<T>,
    executorHolder: ExecutorHolder?,
) : ListAdapter<T, BindingViewHolder>(
    diffConfig(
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
        val item = getItem(position)
        holder.binding.let {
            // The holder stores the binding as LayoutBinding, so it is cast back to B; this holds
            // because every holder here comes from createBinding.
            @Suppress("UNCHECKED_CAST")
            bindItem(it as B, item)
            it.executePendingBindings()
        }
    }

    abstract fun createBinding(parent: ViewGroup): B

    abstract fun bindItem(
        binding: B,
        item: T,
    )

    private companion object {
        private val diffExecutorLock = Any()
        private var diffExecutor: ExecutorService? = null

        // Background executor shared by all adapters that were given none; created once on first use.
        fun sharedDiffExecutor(): ExecutorService {
            // The lock makes adapters created on different threads at the same time get the same
            // pool rather than each making one.
            synchronized(diffExecutorLock) {
                if (diffExecutor == null) {
                    diffExecutor = Executors.newFixedThreadPool(2)
                }
                return diffExecutor!!
            }
        }
    }
}
