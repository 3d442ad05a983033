package com.melvedor.drarolio.versioncontrol.model

/**
 * Versions older than [version] are reminded to update again every [interval] days.
 */
data class RecurringVersion(
    val version: String,
    val interval: Int
)
