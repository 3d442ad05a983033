/*
 * Row holder for a task list. Its listeners are attached once in init. bind then stores the
 * SelectableTask and hands it, with the shared multi-select flag, to the data binding.
 */
package app.ui.base3

import androidx.lifecycle.LifecycleOwner
import app.callback.DispatchingCallback
import app.databinding.ToggleButtonsBinding
import app.ui.base3.TaskListAdapter.OnInteract as ConversationBuilder
import com.melvedor.drarolio.tasks.models.SelectableTask
import app.ui.base.BaseViewHolder
import app.util.ClickUtils
import kotlinx.coroutines.flow.StateFlow

class TaskViewHolder(
    val owner: LifecycleOwner,
    val binding: ToggleButtonsBinding,
    val multiSelectEnabled: StateFlow<Boolean>,
    val actor: ConversationBuilder,
) : BaseViewHolder(binding.root) {
    /**
     * Set by bind and read by the click listeners, so a click before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var task: SelectableTask

    init {
        ClickUtils.setOnLongClick(binding.root, TaskViewHolderClickListener(this, 0));
        ClickUtils.setOnClick(binding.root, TaskViewHolderClickListener(this, 1))
        val listener = DispatchingCallback(this, 21)

        // Checked changes on the right toggle go to a DispatchingCallback that holds this holder.
        binding.rightToggle.onCheckedChangeListener = listener
    }

    override fun bind(item: Any?) {
        task = item as SelectableTask
        binding.lifecycleOwner = owner
        binding.setViewModel(task)
        binding.setStatus(multiSelectEnabled)
        // Bindings apply at once rather than on the next frame, so a recycled row never shows its
        // previous task.
        binding.executePendingBindings()
    }
}
