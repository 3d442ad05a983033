package com.melvedor.drarolio.maintenance

// Passes the mapped body text to the service's message sink.
internal class MaintenancePageServiceMapperBody1(
  private val service: MaintenancePageService,
) : (String) -> Unit {
  override fun invoke(text: String) {
    // Body text goes to the same sink as the title text.
    service.messageSink.accept(text)
  }
}
