package app.ui.base

import androidx.navigation.NavDestination
import com.melvedor.drarolio.ui.auth.password.ForgotPasswordActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector of the forgot-password flow's destination changes: the activity's shared toolbar
 * shows the label of the step now on screen (the step titles of the flow's nav graph).
 */
fun CollectorAdapter(activity: ForgotPasswordActivity): FlowCollector<NavDestination> =
    FlowCollector { destination -> activity.binding.toolbar.title = destination.label }
