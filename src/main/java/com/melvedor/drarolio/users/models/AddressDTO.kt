/*
 * Holds a serialized address as received. The label is decoded by AddressLabelSerializer, and
 * isDirectorySynced falls back to false when it is absent.
 */
package com.melvedor.drarolio.users.models

import androidx.annotation.Keep
import com.melvedor.drarolio.common.types.AddressLabel
import kotlinx.serialization.Serializable
import app.siteid.AddressLabelSerializer

@Keep
@Serializable
data class AddressDTO(
    val id: String,
    val address: String,
    val type: String,
    @Serializable(AddressLabelSerializer::class) val label: AddressLabel?,
    val visibility: String,
    val isDirectorySynced: Boolean = false
)
