/*
 * The JSON shape of an attachment, read through snake_case keys such as mime_type. The filename
 * key may be absent and then decodes to null.
 */
package com.melvedor.drarolio.common.models

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class AttachmentDTO(

    @SerialName(
        value = "id"
    )
    val id: Int,

    @SerialName(
        value = "url"
    )
    val url: String,

    @SerialName(
        value = "mime_type"
    )
    val mimeType: String,

    @SerialName(
        value = "filename"
    )
    val fileName: String? = null,

)
