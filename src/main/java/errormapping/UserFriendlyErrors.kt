package errormapping

import app.api.model.ApiError
import app.api.model.ServerError
import com.melvedor.drarolio.common.errors.ServerErrorCode
import com.melvedor.drarolio.utils.network.HCIOException

/**
 * The error shown for a failed chat call: the server's message with the code it named (UNKNOWN
 * when it named none).
 */
fun HCIOException.mapToUserFriendlyError(): ApiError =
    message?.let { ServerError(message = it, code = ServerErrorCode.fromServerValue(code)) }
        ?: ServerError(code = ServerErrorCode.fromServerValue(code))
