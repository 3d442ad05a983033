/*
 * Checks that RequestFormValid and ResponseFormValid report the rule's last validation result, and
 * that only ValidateResponseForm runs validate again.
 */
package com.melvedor.drarolio.ui.templatemessage

import app.form.ValidatableRule
import app.model.DiffableItem
import app.visitors.TypeVisitor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class FormValidityTest {

    /** A required text rule: valid once validated with non-blank text; counts its validations. */
    private class RequiredText(var text: String) : ValidatableRule {
        var validations = 0
        /**
         * Starts false, so isValid reports invalid before any validate call.
         */
        private var lastResult = false
        override fun validate() { validations++; lastResult = text.isNotBlank() }
        override fun isValid(): Boolean = lastResult
        override fun countMatches(visitor: TypeVisitor): Int = 0
        override fun reset() { lastResult = false }
        override fun isTheSame(other: DiffableItem): Boolean = other === this
    }

    @Test
    fun formValidityReportsTheLastValidationWithoutValidatingAgain() {
        val field = RequiredText("")
        assertFalse(RequestFormValid(field))
        ValidateResponseForm(field)
        assertFalse(ResponseFormValid(field))
        field.text = "Bed 4"
        // The text changed but nothing validated it, so the stored result is still false.
        assertFalse(RequestFormValid(field))
        ValidateResponseForm(field)
        assertTrue(RequestFormValid(field))
        assertTrue(ResponseFormValid(field))
        // One validation for each ValidateResponseForm call; the validity checks added none.
        assertEquals(2, field.validations)
    }
}
