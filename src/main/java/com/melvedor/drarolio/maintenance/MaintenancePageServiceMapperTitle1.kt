package com.melvedor.drarolio.maintenance

// Passes the mapped title text to the service's message sink.
internal class MaintenancePageServiceMapperTitle1(
  private val service: MaintenancePageService,
) : (String) -> Unit {
  override fun invoke(text: String) {
    // Same sink as the body mapper; the text is forwarded unchanged.
    service.messageSink.accept(text)
  }
}
