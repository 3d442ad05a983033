package com.melvedor.drarolio.ui

import app.flow.mapping.NotificationContent

/**
 * Start event telling that this version of the app is outdated; the home screen shows a blocking
 * dialog about it.
 */
object DeviceInfo : NotificationContent()
