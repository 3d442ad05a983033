/*
 * Binds one row of a dialog list and handles taps on it. When waitForPositiveButton is set and the
 * positive button is shown, a tap only moves activated_index in the dialog config and redraws the
 * affected rows. Otherwise the tap calls the adapter's listener with the dialog, the row position
 * and the item, and may then dismiss the dialog.
 */
package app.dialog.list

import actions.getActionButton
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.WhichButton
import views.isButtonShown

/**
 * A ViewHolder for use with [DialogListAdapter].
 */
public class DialogItemHolder :
    RecyclerView.ViewHolder, View.OnClickListener {

    public val adapter: DialogListAdapter

    public val label: TextView

    public constructor(
        view: View,
        adapter: DialogListAdapter,
    ) : super(view) {
        this.adapter = adapter
        view.setOnClickListener(this)
        val container = itemView as ViewGroup
        // Expects the row's TextView to be the first child of a ViewGroup; any other layout makes
        // the cast throw.
        label = container.getChildAt(0) as TextView
    }

    override fun onClick(v: View) {
        val index = adapterPosition
        val dialog = adapter.dialog
        if (adapter.waitForPositiveButton && dialog.getActionButton(WhichButton.POSITIVE).isButtonShown()) {
            val prevActivated = dialog.config["activated_index"] as? Int
            dialog.config["activated_index"] = index
            // Redraws the previous row so it loses its activated look; on the first selection
            // there is no previous row to redraw.
            if (prevActivated != null) adapter.notifyItemChanged(prevActivated)
            adapter.notifyItemChanged(index)
        } else {
            adapter.listener?.invoke(dialog, index, adapter.items[index])
            if (dialog.autoDismissEnabled) {
                // Dismisses only when auto-dismiss is on and no action buttons are visible. A null
                // buttons layout or an empty visible list counts as none visible.
                val hideOnClick =
                    dialog.view.buttonsLayout?.visibleButtons?.isEmpty() == false
                if (!hideOnClick) {
                    dialog.dismiss()
                }
            }
        }
    }
}
