/*
 * Builds the polymorphic kotlinx serializer for the sealed ContactAddress type, whose two
 * subclasses are Email and PhoneNumber. The class and serializer arrays pair up by index, so they
 * must stay in the same order; the string is the base type's serial name.
 */
package app.model

import com.melvedor.drarolio.common.ContactAddress
import com.melvedor.drarolio.common.Email
import com.melvedor.drarolio.common.PhoneNumber
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

object ContactAddressSerializer {
    @OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
    fun serializer(): KSerializer<ContactAddress> =
        SealedClassSerializer(
            "com.melvedor.drarolio.common.ContactAddress",
            ContactAddress::class,
            arrayOf(Email::class, PhoneNumber::class),
            arrayOf(EmailSerializer, PhoneNumberSerializer)
        )
}
