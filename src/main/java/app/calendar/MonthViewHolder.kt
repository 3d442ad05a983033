/*
 * Holds one month row of the RecyclerView: its day containers, the binders for days and for the
 * month, and the header and footer views.
 */
package app.calendar

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.holders.LinearLayoutViewHolder

class MonthViewHolder(
    adapter: MonthAdapter,
    view: ViewGroup,
    val containers: ArrayList<*>,
    val dayBinder: MonthBinder,
    val monthBinder: MonthBinder
) : RecyclerView.ViewHolder(view) {
    /**
     * findViewById returns null when the row has no view with the adapter's id.
     */
    val headerView = view.findViewById<View>(adapter.headerViewId)
    val footerView = view.findViewById<View>(adapter.footerViewId)
    /**
     * Both binders start null.
     */
    var headerBinder: LinearLayoutViewHolder? = null
    var footerBinder: LinearLayoutViewHolder? = null
}
