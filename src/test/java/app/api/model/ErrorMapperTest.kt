/*
 * Maps Apollo and I/O exceptions to the app's error types through toError. An HTTP exception's
 * body is read for a server error, whose code comes from the entry's code or, when that is empty,
 * from its name. Anything else ends as NetworkError or UnknownError2.
 */
package app.api.model

import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.melvedor.drarolio.common.errors.ServerErrorCode
import java.io.IOException
import java.net.UnknownHostException
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ErrorMapperTest {

    private fun httpError(body: String) =
        ApolloHttpException(401, emptyList(), Buffer().writeUtf8(body), "Http request failed with status code `401`")

    @Test
    fun aServerErrorBodyBecomesAServerErrorWithItsCode() {
        val error = httpError("""{"errors":[{"name":"InvalidPassword","message":"Wrong password","code":"","statusCode":401}]}""").toError()
        assertEquals(ServerError("Wrong password", ServerErrorCode.INVALID_PASSWORD), error)

        // The code UserNotFound wins over the name InvalidPassword.
        val unnamed = httpError("""{"errors":[{"name":"InvalidPassword","message":"No such user","code":"UserNotFound"}]}""").toError()
        assertEquals(ServerErrorCode.USER_NOT_FOUND, (unnamed as ServerError).code)

        // With no errors in the body, the exception's own message becomes the ServerError's
        // message.
        assertEquals(ServerError("Http request failed with status code `401`"), httpError("""{"errors":[]}""").toError())
    }

    @Test
    fun transportFailuresAreNetworkErrorsButAnUnknownHostIsNot() {
        assertTrue(ApolloNetworkException("timeout").toError() is NetworkError)
        assertTrue(IOException("reset").toError() is NetworkError)
        // UnknownHostException is itself an IOException, yet it maps to UnknownError2, unlike the
        // reset above.
        assertTrue(UnknownHostException("api").toError() is UnknownError2)
        assertTrue(IllegalStateException("x").toError() is UnknownError2)
    }

    @Test
    fun anUnreadableErrorBodyIsMappedNotThrown() {
        // A body that is not JSON ends as UnknownError2 rather than as an exception thrown from
        // toError.
        assertTrue(httpError("not json").toError() is UnknownError2)
    }
}
