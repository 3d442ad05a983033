/*
 * Pins how EscalationState.fromRawValue maps server strings: exact lowercase values give their
 * states, and any other string, including a differently cased one, falls back to UNKNOWN_.
 */
package com.melvedor.drarolio.escalation.models

import org.junit.Assert.assertEquals
import org.junit.Test

class EscalationStateTest {

    @Test
    fun serverRawValuesMapToTheirStates() {
        assertEquals(EscalationState.ACTIVE, EscalationState.fromRawValue("active"))
        assertEquals(EscalationState.ACKNOWLEDGED, EscalationState.fromRawValue("acknowledged"))
        assertEquals(EscalationState.CANCELLED, EscalationState.fromRawValue("cancelled"))
    }

    @Test
    fun unknownOrDifferentlyCasedValuesGiveUnknown() {
        assertEquals(EscalationState.UNKNOWN_, EscalationState.fromRawValue("ended"))
        // "Active" giving UNKNOWN_ shows that matching is case-sensitive.
        assertEquals(EscalationState.UNKNOWN_, EscalationState.fromRawValue("Active"))
    }
}
