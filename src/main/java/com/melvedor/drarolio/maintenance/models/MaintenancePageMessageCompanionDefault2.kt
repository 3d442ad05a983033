package com.melvedor.drarolio.maintenance.models

import app.maintenance2.MaintenancePageMessage

// Creates the default English message with empty title, body and list.
internal class MaintenancePageMessageCompanionDefault2 : () ->
    MaintenancePageMessage {
  /**
   * Each call builds a new message, while Default is one shared instance of this factory.
   */
  override fun invoke(): MaintenancePageMessage {
    return MaintenancePageMessage(
          language = "en",
          title = "",
          body = "",
          emptyList(),
    )
  }

  companion object {
    val Default: MaintenancePageMessageCompanionDefault2 = MaintenancePageMessageCompanionDefault2()
  }
}
