/*
 * Checks that Result.catching wraps a block's value in Success and a thrown error, as the same
 * instance, in Error. Result.Failure gives an Error equal to one built directly.
 */
package result

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class ResultTest {

    @Test
    fun catchingTurnsTheValueIntoSuccessAndTheThrowableIntoError() {
        assertEquals(Result.Success(3), Result.catching { 1 + 2 })

        val error = IllegalArgumentException("bad")
        val failed = Result.catching { throw error }
        assertTrue(failed is Result.Error)
        assertSame(error, (failed as Result.Error).error)
    }

    @Test
    fun failureBuildsTheErrorSide() {
        assertEquals(Result.Error("no data"), Result.Failure("no data"))
    }
}
