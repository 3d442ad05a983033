/*
 * Each time it is invoked, looks up the escalation graph's back-stack entry through the navigation
 * controller found from the given fragment.
 */
package com.melvedor.drarolio.utils.extensions

import app.util.findNavController
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.home.escalation.department.DepartmentEscalationFragment

class AssistedNavGraphFragmentLambda(private val fragment: DepartmentEscalationFragment) : Function0<Any> {
    override fun invoke(): Any = fragment.findNavController().getBackStackEntry(R.id.escalation_graph)
}
