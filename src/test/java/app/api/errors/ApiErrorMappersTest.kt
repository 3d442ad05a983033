/*
 * Maps Retrofit error responses whose JSON body holds an errors array. The tests check what
 * toApiError makes of the first entry and how that server error then becomes a task error or an
 * invitation error.
 */
package app.api.errors

import apierror.TaskError
import apierror.UserInvitationError
import app.api.model.ServerError
import app.api.model.UnknownError2
import app.core.result.EitherLeft
import com.melvedor.drarolio.common.errors.ServerErrorCode
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Response

class ApiErrorMappersTest {

    private fun errorResponse(status: Int, body: String): Response<String> =
        Response.error(status, body.toResponseBody("application/json".toMediaType()))

    @Test
    fun theFirstEnvelopeErrorBecomesAServerErrorThatMapsToItsType() {
        // Only the first of the two errors counts: its message and its code TaskExists make the
        // ServerError, and its name Conflict plays no part.
        val error = errorResponse(409, """{"errors":[{"name":"Conflict","message":"Task exists","code":"TaskExists"},{"code":"EmailTaken"}]}""").toApiError()
        assertEquals(ServerError("Task exists", ServerErrorCode.TASK_EXISTS), error)
        assertEquals(TaskError.TaskExists, (error as ServerError).toTaskError())

        // With an empty code, the mapping goes by the name EmailTaken, which gives UserExists.
        val named = errorResponse(400, """{"errors":[{"name":"EmailTaken","message":"Taken","code":""}]}""").toApiError()
        assertEquals(UserInvitationError.UserExists, (named as ServerError).toUserInvitationError())
    }

    @Test
    fun emptyOrUnreadableBodiesGiveTheFallbacks() {
        // An empty errors array gives the fixed message Request failed, a body that is not JSON
        // gives UnknownError2, and toResult wraps the same ServerError in EitherLeft.
        assertEquals(ServerError("Request failed"), errorResponse(500, """{"errors":[]}""").toApiError())
        assertTrue(errorResponse(500, "not json").toApiError() is UnknownError2)
        assertEquals(EitherLeft(ServerError("Request failed")), errorResponse(503, """{"errors":[]}""").toResult())
    }
}
