package com.melvedor.drarolio.versioncontrol.model

/**
 * One feature of the latest app version, shown on the update reminder.
 */
data class AppLatestVersionFeature(
    val title: String,
    val body: String,
    val imageUrl: String
)
