package app.flow2

import com.melvedor.drarolio.common.types.OrganizationId

/** The handler that writes [organizationId] (the organization just created) into the result bundle, as the create-organization collector builds it. */
fun ActionHandler(organizationId: OrganizationId, kind: Int, owner: Any?): ActionHandler =
    ActionHandler(organizationId.rawValue, kind, owner)
