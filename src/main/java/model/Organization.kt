package model

/** An organization the user belongs to: the tree holds it as com.melvedor.drarolio.organizations.models.Organization. */
typealias Organization = com.melvedor.drarolio.organizations.models.Organization
