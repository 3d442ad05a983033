package app.ui.base

import com.melvedor.drarolio.ui.home.schedule.MyScheduleFragment
import extensions.showToast
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector of the schedule screen's error messages (kind 7 of the tree's collectors): each
 * string resource the schedule view model emits shows as a short toast.
 */
fun CollectorAdapter(fragment: MyScheduleFragment, kind: Int): FlowCollector<Int> =
    FlowCollector { messageRes -> fragment.showToast(messageRes) }
