package app.graphql.selections4

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import app.graphql.types.AddressType2 as AddressType
import app.graphql.types.PublicUserType
import app.graphql.types.ScalarTypes
import com.apollographql.apollo3.api.CompiledField as FieldNode
import com.apollographql.apollo3.api.CompiledFragment as InlineFragment
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.CompiledCondition

object UserAddressSelections {

    val generalUserSelections: List<Selection> = listOf(
        FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        InlineFragment.Builder("GeneralUser", listOf("FullUser", "PublicUser", "ChatMember")).condition(emptyList()).selections(UserSelections.FIELDS).build()
    )

    /**
     * Address fields come from AddressFields.selections, so editing that list changes what every
     * addresses request returns.
     */
    val addressSelections: List<Selection> = listOf(
        FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        InlineFragment.Builder("Address", listOf("Address")).condition(emptyList()).selections(AddressFields.selections).build()
    )

    /**
     * The GeneralUser fragment takes GeneralUserSelections.generalUserSelections, while the
     * nullable workStatusProxy takes the local generalUserSelections built on
     * UserSelections.userFields, so the two user objects can get different fields.
     */
    val userAddressSelections: List<Selection> = listOf(
        FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        InlineFragment.Builder("GeneralUser", listOf("FullUser", "PublicUser", "ChatMember")).condition(emptyList()).selections(GeneralUserSelections.generalUserSelections).build(),
        FieldNode.Builder("workStatusProxy", PublicUserType.type).alias(null).condition(emptyList()).arguments(emptyList()).selections(generalUserSelections).build(),
        // The addresses field is conditioned on the withAddresses variable
        FieldNode.Builder("addresses", AddressType.type.notNull().list().notNull()).alias(null).condition(listOf(CompiledCondition("withAddresses", false))).arguments(emptyList()).selections(addressSelections).build()
    )
}
