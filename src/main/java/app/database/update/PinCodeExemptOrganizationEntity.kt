package app.database.update

import kotlinx.datetime.Instant as ExpiryDate

/**
 * Row of the PIN-code exempt organization table, with updatedAt held as a kotlinx.datetime Instant
 * imported under the alias ExpiryDate.
 */
data class PinCodeExemptOrganizationEntity(
    val id: Int,
    val name: String,
    val updatedAt: ExpiryDate,
)
