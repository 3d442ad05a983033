package app.home.status

import androidx.recyclerview.widget.DiffUtil
import app.databinding.OrganizationItemBinding
import com.melvedor.drarolio.organizations.models.Organization

/** The organization list's diff: a row stays the same organization while its id does; its content by equality. */
internal object OrganizationItemCallback : DiffUtil.ItemCallback<Organization>() {
    override fun areItemsTheSame(oldItem: Organization, newItem: Organization) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Organization, newItem: Organization) = oldItem == newItem
}

/** The row's organization as its layout variable ([OrganizationItemBinding.setOrganization]). */
internal var OrganizationItemBinding.organization: Organization?
    get() = mOrganization
    set(value) = setOrganization(value)
