package app.maintenance2

/**
 * copy() is shallow, so copies share the regions list.
 */
data class MaintenancePageConfig(
    val url: String,
    val regions: List<MaintenancePageRegion>,
    val login: MaintenancePageLogin,
    val signup: MaintenancePageSignup
)
