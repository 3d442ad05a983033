package app.maintenance2

/** A region a maintenance page covers is a user region. */
typealias MaintenancePageRegion = com.melvedor.drarolio.users.models.UserRegion
