package app.home.status

import androidx.recyclerview.widget.DiffUtil
import app.adapter.delegate.ItemDiffCallback2
import app.databinding.OrganizationItemBinding
import com.melvedor.drarolio.organizations.models.Organization

/**
 * The organization list's diff: ItemDiffCallback2's organization kind (15), which compares rows by id and
 * their contents by id, name, avatar and current flag.
 */
@Suppress("UNCHECKED_CAST")
internal val OrganizationItemCallback = ItemDiffCallback2(15) as DiffUtil.ItemCallback<Organization>

/** The row's organization as its layout variable ([OrganizationItemBinding.setOrganization]). */
internal var OrganizationItemBinding.organization: Organization?
    get() = mOrganization
    set(value) = setOrganization(value)
