/*
 * Hosts the department escalation navigation graph and sets it up once with an Escalation.Builder
 * in the start arguments. Both the nav host fragment and the builder are lazy values from
 * DepartmentEscalationProvider, resolved on first access and cast where they are used. On every
 * creation it binds the content layout to the activity's lifecycle, wires the top app bar's
 * navigation click and registers a destination-change listener on the same NavController.
 */
package com.melvedor.drarolio.ui.home.escalation.department

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.melvedor.drarolio.R
import com.melvedor.drarolio.escalation.models.Escalation
import databinding.DepartmentEscalationActivityBinding
import app.escalation.department.DepartmentEscalationActivityBase
import app.escalation.department.DepartmentEscalationDestinationListener
import app.escalation.department.DepartmentEscalationProvider
import app.ui.widget.ViewClickListener

class DepartmentEscalationActivity : DepartmentEscalationActivityBase() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        DepartmentEscalationActivityBinding.inflate(layoutInflater)
    }

    /**
     * A value that is not a NavHostFragment makes the casts in onCreate throw ClassCastException.
     */
    private val navHostFragment by lazy(DepartmentEscalationProvider(this, 0))

    private val escalationBuilder by lazy(DepartmentEscalationProvider(this, 1))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.coordinator)
        // Only on a fresh start: after recreation the NavController restores its own graph and
        // back stack, and calling setGraph again would reset them to the start destination.
        if (savedInstanceState == null) {
            (navHostFragment as NavHostFragment).navController.setGraph(
                R.navigation.department_escalation_nav_graph,
                bundleOf("melvedor:bundle-key:escalation-builder" to (escalationBuilder as Escalation.Builder?))
            )
        }
        // Setting lifecycleOwner lets LiveData expressions in the content layout update while the
        // activity is active.
        with(binding.contentBinding) {
            lifecycleOwner = this@DepartmentEscalationActivity
            topAppBar.setNavigationOnClickListener(ViewClickListener(this@DepartmentEscalationActivity, 4))
        }
        (navHostFragment as NavHostFragment).navController.addOnDestinationChangedListener(
            DepartmentEscalationDestinationListener(this, 0)
        )
    }

    companion object {

        const val defaultFlags: Int = 0
    }
}
