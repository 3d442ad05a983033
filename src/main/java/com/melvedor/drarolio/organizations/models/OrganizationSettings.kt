/*
 * Holds an organization's name, image, mfExemptDuration and whether unmasking is allowed, all as
 * immutable values.
 */
package com.melvedor.drarolio.organizations.models

import androidx.annotation.Keep
import java.time.Duration

@Keep
data class OrganizationSettings(
    val id: Int,
    val name: String,
    val imageUrl: String?,
    val mfExemptDuration: Duration,
    val allowUnmasking: Boolean
) {

    companion object
}
