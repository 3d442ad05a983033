/*
 * Tests Address.validate, Address equality and the lenient safeValueOf parsers of AddressType and
 * AddressVisibility. It runs under Robolectric so the resource id in a validation error can be
 * resolved to text.
 */
package com.melvedor.drarolio.users.models

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.model.ApiError
import app.model.IdText
import app.model.SimpleText
import com.melvedor.drarolio.common.types.AddressLabel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AddressTest {

    /**
     * Id, address, type and visibility stay fixed, so each test varies only the label or changes
     * one field through copy.
     */
    private fun address(label: AddressLabel?) =
        Address("a-1", "kim@example.com", AddressType.EMAIL, label, AddressVisibility.PRIVATE)

    @Test
    fun anAddressWithoutLabelAsksForOneUnlessTheCheckIsSkipped() {
        val errors = mutableListOf<ApiError>()
        val unlabelled = address(null).apply { errorListener = { errors += it } }
        unlabelled.validate(shouldSkipLabelCheck = false)
        unlabelled.validate(shouldSkipLabelCheck = true)
        address(AddressLabel("Work")).apply { errorListener = { errors += it } }.validate(shouldSkipLabelCheck = false)

        // There is one error per validate call, in call order. Only the unlabelled address checked
        // without skipping gets an IdText; the skipped check and the labelled address each still
        // report an empty SimpleText.
        assertEquals(listOf(IdText(2132017865), SimpleText(""), SimpleText("")), errors)
        val message = ApplicationProvider.getApplicationContext<Context>().getString((errors[0] as IdText).id)
        assertTrue(message.isNotBlank())
    }

    @Test
    fun addressesAreTheSameByTheirAddressAndTypesFallBackToUnknown() {
        // These are equal even though id, label and type all differ, whereas changing only the
        // address on the next line makes them unequal.
        assertEquals(address(null), address(AddressLabel("Home")).copy(id = "a-2", type = AddressType.SMS))
        assertNotEquals(address(null), address(null).copy(address = "lee@example.com"))
        // safeValueOf matches the raw value phoneNumber rather than the constant name. An
        // unmatched value gives UNKNOWN_ for types but PUBLIC for visibility instead of throwing.
        assertEquals(AddressType.PHONE, AddressType.safeValueOf("phoneNumber"))
        assertEquals(AddressType.UNKNOWN_, AddressType.safeValueOf("fax"))
        assertEquals(AddressVisibility.PUBLIC, AddressVisibility.safeValueOf("hidden"))
    }
}
