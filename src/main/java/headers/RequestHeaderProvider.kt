package headers

/** The maintenance page repository (index 72): feature flags, the handlebar renderer and the logger. */
typealias RequestHeaderProvider = app.maintenance.MaintenancePageRepository
