/*
 * Checks outcome.runCatching and onFailure. A block's value becomes Success, and a thrown
 * exception becomes a Failure holding that exception. onFailure runs its action only for a
 * Failure, passing the same exception instance, and in both cases returns its receiver unchanged.
 */
package outcome

import app.result.Failure
import app.result.Success
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class OutcomeTest {

    @Test
    fun runCatchingWrapsTheValueOrTheException() {
        assertEquals(Success(42), outcome.runCatching { 42 })

        val error = IOException("offline")
        assertEquals(Failure<Int>(error), outcome.runCatching<Int> { throw error })
    }

    @Test
    fun onFailureSeesOnlyTheFailureAndReturnsTheSameOutcome() {
        var seen: Throwable? = null
        val success = outcome.runCatching { "ok" }
        assertSame(success, success.onFailure { seen = it })
        assertNull(seen)

        val error = IllegalStateException("boom")
        val failure = outcome.runCatching<String> { throw error }
        assertSame(failure, failure.onFailure { seen = it })
        assertSame(error, seen)
    }
}
