package com.melvedor.drarolio.versioncontrol.model

/**
 * The features of the latest app version, in the order they are shown.
 */
data class AppLatestVersionFeatures(
    val features: List<AppLatestVersionFeature>
)
