package app.api.model

import com.melvedor.drarolio.common.errors.ServerErrorCode
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Without arguments it is "Request failed" with UNKNOWN, and the fixed SerialName keeps its
 * encoded type name stable.
 */
@Serializable
@SerialName("com.melvedor.drarolio.common.errors.ServerError")
data class ServerError(
    override val message: String = "Request failed",
    val code: ServerErrorCode = ServerErrorCode.UNKNOWN
) : RestApiError, NoteError, apierror.SimpleError
