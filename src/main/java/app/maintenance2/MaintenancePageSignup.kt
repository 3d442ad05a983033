package app.maintenance2

/**
 * What the sign-up screen shows during maintenance: its messages, one per language.
 */
data class MaintenancePageSignup(
    val messages: List<MaintenancePageMessage>
)
