package com.melvedor.drarolio.versioncontrol.model

import time.ExpiryDate

/**
 * The minimum app version: older versions must update by [expiryDate], and are reminded during the
 * last [numberOfDaysBeforeNotification] days before it.
 */
data class ForceUpdateVersion(
    val numberOfDaysBeforeNotification: Int,
    val version: String,
    val expiryDate: ExpiryDate
)
