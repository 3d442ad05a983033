package app.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import app.adapters.DividerViewHolder
import com.melvedor.drarolio.R
import databinding.DividerBinding

/** The spacer rows of the profile lists (SpacerItem's view type, view_calendar_day). */
object DividerViewHolderFactory {

    /** A spacer row for [parent]: its holder sizes the row from the SpacerItem it is bound to. */
    fun create(parent: ViewGroup): DividerViewHolder = DividerViewHolder(
        DividerBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.view_calendar_day, parent, false)),
        1,
    )
}
