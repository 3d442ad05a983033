/*
 * Checks AddressValidator on an email address with and without a label, across its constructor's
 * two boolean arguments.
 */
package app.flow2

import com.melvedor.drarolio.common.types.AddressLabel
import com.melvedor.drarolio.users.models.Address
import com.melvedor.drarolio.users.models.AddressType
import com.melvedor.drarolio.users.models.AddressVisibility
import org.junit.Assert.assertEquals
import org.junit.Test

class AddressValidatorTest {

    private fun address(label: AddressLabel?) =
        Address("1", "ann@example.com", AddressType.EMAIL, label, AddressVisibility.PUBLIC)

    @Test
    fun anOptionalAddressWithoutALabelIsInvalidUnlessRequired() {
        // With (1, true, false), a missing label is invalid and a present one is valid.
        assertEquals(false, AddressValidator(1, true, false).invoke(address(null)))
        assertEquals(true, AddressValidator(1, true, false).invoke(address(AddressLabel("work"))))
        // Turning the first boolean off, or the second on, makes an unlabelled address valid.
        assertEquals(true, AddressValidator(1, false, false).invoke(address(null)))
        assertEquals(true, AddressValidator(1, true, true).invoke(address(null)))
    }
}
