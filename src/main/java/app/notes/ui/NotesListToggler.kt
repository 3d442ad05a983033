/*
 * Builds the view and visibility callbacks for a notes schedule row. expandedListRotation's
 * callback starts a delayed transition on the row's root before flipping the header's expanded
 * flag, so layout changes that follow within that group are animated. startDayCollapseVisibility's
 * callback shows or hides the notes list and reports the new state, with the note's key, to the
 * view holder.
 */
package app.notes.ui

import android.view.View
import android.view.ViewGroup
import androidx.transition.I_2
import androidx.transition.TransitionManager
import androidx.transition.h_2
import com.melvedor.drarolio.ui.widget.transition.RotateX
import app.databinding.DepartmentCalendarBinding2
import notes.NotesItem

internal fun expandedListRotation(itemViewHolder: ScheduleViewHolder, scheduleItem: NotesItem): (View) -> Unit {
    return {
        val root = (itemViewHolder.binding as DepartmentCalendarBinding2).root
        val group = root as? ViewGroup
        // When the root is not a ViewGroup, nothing happens, not even the flag flip.
        if (group != null) {
            val transition = I_2()
            transition.f(RotateX().addTarget(2131362506))
            transition.f(h_2())
            transition.setInterpolator(o0.b_2())
            TransitionManager.beginDelayedTransition(group, transition)
            val header = scheduleItem.header
            header.expanded = !header.expanded
        }
    }
}

internal fun startDayCollapseVisibility(itemViewHolder: ScheduleViewHolder, scheduleItem: NotesItem): (Boolean) -> Unit {
    return { expanded ->
        val listNotes = (itemViewHolder.binding as DepartmentCalendarBinding2).listNotes
        listNotes.visibility = if (expanded) View.VISIBLE else View.GONE
        itemViewHolder.onNotesVisibilityChanged(scheduleItem.note.key, expanded)
    }
}
