package app.dispatch2

import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import callbacks.FragmentAction
import com.melvedor.drarolio.ui.templatemessage.MessageTemplateFillFormFragment
import app.escalation.department.DepartmentEscalationDestinationListener
import list.ListDataObserver
import templateform.TemplateFieldFactory
import java.time.format.DateTimeFormatter

/**
 * Deferred factory; [switchId] selects which value [invoke] builds from the two captured objects.
 * Its library-internal kinds and the kinds written against older classes stand in
 * [SwitchSupplierInternals].
 */
class SwitchSupplier(
    val switchId: Int,
    val capturedScrutinee: Any?,
    val capturedArg: Any?,
) : Function0<Any?> {
    /**
     * Each branch casts the two captured values to the types its id expects, so a mismatched pair
     * throws ClassCastException when invoke runs, not at construction. Every id other than 3 and 8
     * falls to the last branch (9).
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (this.switchId) {
            3 -> return run {
        
                // viewLifecycleOwner is read when invoke runs, so this branch must run while the
                // fragment has a view.
                val fragment = capturedScrutinee as MessageTemplateFillFormFragment
                TemplateFieldFactory(
                    fragment.viewLifecycleOwner,
                    fragment.typeFactory,
                    fragment.childFragmentManager,
                    fragment.alertDialogHelper,
                    capturedArg as DateTimeFormatter,
                    FragmentAction(fragment, 12),
                )
            }
            // Detaches the listener from the navigation controller; the branch yields Unit.
            8 -> return run {
        
                val callback = capturedArg as DepartmentEscalationDestinationListener
                (capturedScrutinee as NavController).removeOnDestinationChangedListener(callback)
                Unit
            }
            // Detaches the observer from the adapter (kind 9, and any other id); the branch yields Unit.
            else -> return run {
        
                (capturedScrutinee as RecyclerView.Adapter<RecyclerView.ViewHolder>).unregisterAdapterDataObserver(capturedArg as ListDataObserver)
                Unit
            }
        }
    }
}
