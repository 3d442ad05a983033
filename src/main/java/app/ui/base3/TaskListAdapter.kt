package app.ui.base3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import app.adapter.delegate.ItemDiffCallback2
import app.databinding.ToggleButtonsBinding
import app.ui.base3.TaskListAdapter.OnInteract as ConversationBuilder
import app.model.ExecutorHolder
import com.melvedor.drarolio.tasks.models.SelectableTask
import kotlinx.coroutines.flow.StateFlow

class TaskListAdapter(
    appExecutors: ExecutorHolder,
    val lifecycleOwner: LifecycleOwner,
    val multiSelectEnabled: StateFlow<Boolean>,
    val actor: ConversationBuilder,
) : ListAdapter<SelectableTask, TaskViewHolder>(
    // Diffing runs on the app's executor, or on the shared diff pool when none is set
    AsyncDifferConfig.Builder(DIFF_CALLBACK)
        .setBackgroundThreadExecutor(appExecutors.ioExecutor)
        .build()
) {
    companion object {
        /**
         * One diff callback is shared by every adapter instance.
         */
        val DIFF_CALLBACK = ItemDiffCallback2<SelectableTask>(22)
    }

    /**
     * What a row does: [first] is told to enable multi-select (long press), [second] gets the
     * tapped task.
     */
    class OnInteract(
        val first: (Boolean) -> Unit,
        val second: (Nothing) -> Unit,
    )

    /**
     * getItem reads the current list, and bind replaces the holder's task each time the row is
     * reused.
     */
    override fun onBindViewHolder(holder: TaskViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * attachToRoot is false because the RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val inflate = ToggleButtonsBinding.inflate(inflater, parent, false)

        return TaskViewHolder(lifecycleOwner, inflate, multiSelectEnabled, actor)
    }
}
