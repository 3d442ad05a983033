/*
 * Receives values from several of a TaskListFragment's flows, each collected with its own variant.
 * It routes them into the header, footer and two task-list adapters, and drives the support action
 * mode held in fragment.subscription. Each variant expects one value type, and a wrong type fails
 * at the cast.
 */
package app.ui.base3

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import com.melvedor.drarolio.common.widget.models.TitleItem
import com.melvedor.drarolio.tasks.models.SelectableTask
import com.melvedor.drarolio.ui.tasks.TaskListFragment
import com.melvedor.drarolio.ui.tasks.delegatedTaskListAdapter
import kotlinx.coroutines.flow.FlowCollector

// Each variant routes one of the fragment's flows to its list or to the action mode.
class TaskFragmentCollector(
    val fragment: TaskListFragment,
    val variant: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?): Unit {
        when (variant) {
            0 -> fragment.headerAdapter.items = value as List<TitleItem>
            1 -> fragment.assignedTaskListAdapter.submitList(value as List<SelectableTask>)
            2 -> fragment.footerAdapter.items = value as List<TitleItem>
            3 -> fragment.delegatedTaskListAdapter.submitList(value as List<SelectableTask>)
            4 -> {
                val list = value as List<Any?>
                var subscription: ActionMode? = fragment.subscription
                // Nothing is retitled while no action mode is running.
                subscription?.title = fragment.getString(2132018666, list.size)
            }
            5 -> {
                val enabled = value as Boolean
                // If listHelper is null, subscription becomes null even when enabled is true.
                fragment.subscription = if (enabled) fragment.listHelper
                    ?.let { (fragment.requireActivity() as AppCompatActivity).startSupportActionMode(it) } else null
            }
            else -> {
                value as Unit
                // This only finishes the mode and leaves subscription pointing at it.
                fragment.subscription?.finish()
            }
        }
    }
}
