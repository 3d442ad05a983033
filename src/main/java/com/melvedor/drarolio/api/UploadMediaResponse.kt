/*
 * Decoded upload result: only id is required, and absent fields become null or empty strings.
 */
package com.melvedor.drarolio.api

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class UploadMediaResponse(
    val id: Int,
    val url: String? = null,
    val fileName: String = "",
    val mimeType: String = ""
)
