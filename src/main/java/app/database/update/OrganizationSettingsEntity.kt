package app.database.update

/**
 * Row of the organization settings table, with the MFA exempt period kept in seconds as a Long.
 */
data class OrganizationSettingsEntity(
    val id: Int,
    val name: String,
    val imageUrl: String?,
    val mfExemptPeriodInSeconds: Long,
    val allowUnmasking: Boolean
)
