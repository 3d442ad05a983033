package app.ui.base

import com.melvedor.drarolio.onboarding.welnoro.emailverification.createorg.CreateOrganizationFragment
import extensions.showToast
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector of the create-organization screen's messages (kind 4 of the tree's collectors):
 * each string resource its view model emits shows as a short toast.
 */
fun CollectorAdapter(fragment: CreateOrganizationFragment, kind: Int): FlowCollector<Int> =
    FlowCollector { messageRes -> fragment.showToast(messageRes) }
