package errors

import app.util.MiscUtils
import com.google.gson.JsonObject
import com.melvedor.drarolio.api.DrarolioAPIError

/** The API error named first in this error body (as [MiscUtils.parseApiError]); SERVER_ERROR when there is none. */
fun JsonObject?.parseApiError(): DrarolioAPIError = MiscUtils.parseApiError(this)
