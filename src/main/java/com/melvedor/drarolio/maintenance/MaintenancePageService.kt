package com.melvedor.drarolio.maintenance

/** The maintenance page service is [app.maintenance.MaintenancePageRepository]. */
typealias MaintenancePageService = app.maintenance.MaintenancePageRepository
