package app.notes.ui

import android.widget.LinearLayout
import app.databinding.OnCallBinding2
import com.melvedor.drarolio.ui.oncall.OnCallFragmentVM

// The on-call row binding's variable and views under the names ScheduleViewHolder uses.

/** The on-call screen's view model, set on the on-call row's binding. */
fun OnCallBinding2.setListener(listener: OnCallFragmentVM) = setOnCallViewModel(listener)

/** The on-call row's member lines (the role goes into rightContainer). */
val OnCallBinding2.endLayout: LinearLayout
    get() = leftContainer
