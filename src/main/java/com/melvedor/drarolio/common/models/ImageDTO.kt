/*
 * The JSON shape holding one url, which decodes to an empty string when the key is missing.
 */
package com.melvedor.drarolio.common.models

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ImageDTO(

    @SerialName(
        value = "url"
    )
    val url: String = "",

)
