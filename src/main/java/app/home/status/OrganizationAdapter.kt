/*
 * Shows organizations as list rows, each bound through an OrganizationItemBinding, and reports a
 * tap on a row to the onItemClick callback given to the constructor.
 */
package app.home.status

import android.view.ViewGroup
import app.adapter.delegate.ItemDiffCallback
import app.ui.base.BindingListAdapter
import app.databinding.OrganizationItemBinding
import app.databinding.ViewDataBinding
import app.util.inflateBinding
import app.util.setClickListener
import com.melvedor.drarolio.R
import com.melvedor.drarolio.organizations.models.Organization

internal class OrganizationAdapter(private val onItemClick: (Organization) -> Unit) : BindingListAdapter<Organization, ViewDataBinding>(DIFF_CALLBACK, null) {

    override fun createBinding(parent: ViewGroup): ViewDataBinding {
        return inflateBinding(parent = parent, layoutId = R.layout.list_item_organization)
    }

    override fun bindItem(binding: ViewDataBinding, item: Organization) {
        (binding as OrganizationItemBinding).run {
            organization = item
            // A new listener is set on each bind, so a recycled row reports the item it now holds.
            root.setClickListener { onItemClick(item) }
        }
    }

    /** A tap on [organization]'s row, as the rows' click callback reports it. */
    fun onOrganizationClick(organization: Organization) = onItemClick(organization)

    companion object {
        private val DIFF_CALLBACK = OrganizationItemCallback
    }
}
