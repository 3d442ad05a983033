package app.maintenance2

/**
 * What the login screen shows during maintenance: its banner styles for the light and the dark
 * theme, and its messages, one per language.
 */
data class MaintenancePageLogin(
    val lightStyle: MaintenancePageStyles,
    val darkStyle: MaintenancePageStyles,
    val messages: List<MaintenancePageMessage>
)
