package app.maintenance2

/**
 * regions is a mutable ArrayList, and copy() is shallow, so copies share it.
 */
data class MaintenancePageConfig(
    val url: String,
    val regions: ArrayList<MaintenancePageRegion>,
    val login: MaintenancePageLogin,
    val signup: MaintenancePageSignup
)
