/*
 * Checks that flatten collapses a nested Result2. An outer EitherLeft comes back as the very same
 * instance, while an outer EitherRight yields the Either it wraps, whether left or right.
 */
package extensions

import app.core.result.EitherLeft
import app.core.result.EitherRight
import app.core.result.Result2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class EitherTest {

    @Test
    fun flattenKeepsAnOuterLeft() {
        val left: Result2<String, Result2<String, Int>> = EitherLeft("offline")
        assertSame(left, flatten(left))
    }

    @Test
    fun flattenGivesTheInnerEitherOfAnOuterRight() {
        assertEquals(EitherRight(7), flatten<String, Int>(EitherRight(EitherRight(7))))
        assertEquals(EitherLeft("denied"), flatten<String, Int>(EitherRight(EitherLeft("denied"))))
    }
}
