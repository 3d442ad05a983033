package com.melvedor.drarolio.ui.settings.models

/** The work-status row of the settings list, as the settings screen names it (rows.WorkStatusItem). */
typealias ChangeStatusItem = rows.WorkStatusItem
