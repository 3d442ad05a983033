package contacts

import app.siteid.PagerNumber
import com.melvedor.drarolio.common.RoleId

/**
 * Offers a page to the [pager] of the role [roleId], listed under the role's [roleName].
 */
data class PageWrapper(val roleId: RoleId, val roleName: String, val pager: PagerNumber) : ContactOption
