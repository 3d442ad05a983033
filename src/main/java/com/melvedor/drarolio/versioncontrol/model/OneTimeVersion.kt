package com.melvedor.drarolio.versioncontrol.model

/**
 * Versions older than [version] are reminded to update once.
 */
data class OneTimeVersion(
    val version: String
)
