/*
 * Lets the user reorder addresses in the profile editor by dragging rows up or down; swiping is
 * turned off. onMove swaps items in the adapter's backing list each time the row passes a
 * neighbour, and it records where the drag started and where it last landed. clearView runs when
 * the drag ends. It logs a reorder event only if the net position changed, pushes the list into
 * the view model, and sets dirty when the list differs from the initial addresses. The two
 * position fields are shared between these calls and are reset after each drag.
 */
package app.flow2

import com.melvedor.drarolio.ui.profile.analyticsService
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.melvedor.drarolio.ui.profile.EditProfileFragment
import java.util.Collections

class AddressDragCallback(
    private val fragment: EditProfileFragment,
) : ItemTouchHelper.Callback() {

    /**
     * This is set only on the first move of a drag, so it keeps the start position across several
     * swaps.
     */
    private var fromPosition = RecyclerView.NO_POSITION
    private var toPosition = RecyclerView.NO_POSITION

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Swipe flags are 0, so ItemTouchHelper never starts a swipe and onSwiped stays empty.
        return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val from = viewHolder.bindingAdapterPosition
        val to = target.bindingAdapterPosition
        val adapter = recyclerView.adapter as EditProfileRemovableAndDraggableAddressAdapter
        // For example, dragging row 2 to the top gives moves 2→1 and then 1→0; fromPosition stays
        // 2 and toPosition ends at 0.
        if (fromPosition == RecyclerView.NO_POSITION) fromPosition = from
        toPosition = to

        Collections.swap(adapter.items, from, to)
        adapter.notifyItemMoved(from, to)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // Swipe not used
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null) {
            viewHolder.itemView.alpha = 0.5f  // semi-transparent while dragging
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        val adapter = recyclerView.adapter as EditProfileRemovableAndDraggableAddressAdapter

        // Moving a row away and back, for example 1→2 then 2→1, leaves both positions at 1, so no
        // event is logged.
        if (fromPosition != RecyclerView.NO_POSITION &&
            toPosition != RecyclerView.NO_POSITION &&
            fromPosition != toPosition
        ) {
            fragment.analyticsService.delegate.trackEvent("edit_profile_order_changed", null)
        }

        val newList = adapter.items
        fragment.viewModel.addressListState.value = newList
        // Lists are compared by equality, so restoring the original order clears the dirty flag
        // again.
        fragment.viewModel.dirty = newList != fragment.viewModel.initialAddresses

        viewHolder.itemView.alpha = 1.0f  // reset alpha
        // Resetting both positions lets the next drag record its own starting point.
        fromPosition = RecyclerView.NO_POSITION
        toPosition = RecyclerView.NO_POSITION
    }
}
