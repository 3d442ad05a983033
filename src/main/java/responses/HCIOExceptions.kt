package responses

import com.apollographql.apollo3.api.ApolloResponse
import com.melvedor.drarolio.utils.network.HCIOException

/**
 * The [HCIOException] a response with errors or without data stands for: the message of its first
 * error (or a note that no data came) and the code that error carries in its extensions.
 */
fun ApolloResponse<*>.toHCIOException(): HCIOException {
    val error = errors?.firstOrNull()
    return HCIOException(
        message = error?.message ?: "The response of ${operation.name()} holds no data",
        code = errors?.firstNotNullOfOrNull { it.extensions?.get("code") as? String }.orEmpty(),
    )
}
