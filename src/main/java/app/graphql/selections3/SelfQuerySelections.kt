package app.graphql.selections3

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import app.graphql.AddressType2
import app.graphql.ImageType2
import app.graphql.ProfileSectionType
import app.graphql.PublicUser
import app.graphql.ScalarTypes
import app.graphql.SelfUser
import app.graphql.WorkStatusType
import app.graphql.selections2.AddressSelections
import app.graphql.selections2.ChatGeneralUserSelections
import app.graphql.selections2.ImageFields
import app.graphql.selections2.ProfileSectionSelections
import com.melvedor.drarolio.api.v2.auth.type.AccountStatus
import com.melvedor.drarolio.api.v2.auth.type.UserStatusField
import com.melvedor.drarolio.api.v2.auth.type.WorkStatusValue
import com.apollographql.apollo3.api.CompiledCondition
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection

/**
 * Selection tree for selfQuery. selfQueryFields is the root, and each val uses only vals declared
 * above it.
 */
object SelfQuerySelections {

    /**
     * Used for avatar, which is nullable. ImageFields applies only when __typename is Image.
     */
    val imageFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        CompiledFragment.Builder("Image", listOf("Image")).condition(emptyList()).selections(ImageFields.selections).build()
    )

    /**
     * Selections for each entry of addresses, a non-null list of non-null items. AddressSelections
     * applies only when __typename is Address.
     */
    val addressFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        CompiledFragment.Builder("Address", listOf("Address")).condition(emptyList()).selections(AddressSelections.selections).build()
    )

    /**
     * Serves alternateContact. It has the same content as searchedUserFields but is a separate
     * list, so editing one leaves the other as it is.
     */
    val publicUserFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        CompiledFragment.Builder("PublicUser", listOf("PublicUser")).condition(emptyList()).selections(ChatGeneralUserSelections.chatGeneralUserFields).build()
    )

    /**
     * Despite its name, this is the selection of workStatus. Its first four fields match
     * SearchUsersSelections.workStatusFields, including "status" in the third slot of "value".
     * alternateContact is nullable. resetFields is a non-null list of non-null UserStatusField
     * values with no sub-selection.
     */
    val selfUserFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        CompiledField.Builder("value", WorkStatusValue.type).alias("status").condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        CompiledField.Builder("expiryDate", ScalarTypes.dateTime).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        CompiledField.Builder("message", ScalarTypes.stringType).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        CompiledField.Builder("alternateContact", PublicUser.type).alias(null).condition(emptyList()).arguments(emptyList()).selections(publicUserFields).build(),
        CompiledField.Builder("resetFields", UserStatusField.type.notNull().list().notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build()
    )

    /**
     * Serves workStatusProxyId, which is typed as a nullable PublicUser rather than an identifier
     * and so needs user fields.
     */
    val searchedUserFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        CompiledFragment.Builder("PublicUser", listOf("PublicUser")).condition(emptyList()).selections(ChatGeneralUserSelections.chatGeneralUserFields).build()
    )

    /**
     * Reached only when the includeCPF condition on customFields lets it through.
     * ProfileSectionSelections applies only when __typename is ProfileSection.
     */
    val profileSectionFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        CompiledFragment.Builder("ProfileSection", listOf("ProfileSection")).condition(emptyList()).selections(ProfileSectionSelections.profileSectionFields).build()
    )

    /**
     * id, username, firstName, accountStatus, addresses and workStatus are non-null. lastName,
     * avatar, role and workStatusProxyId may come back null.
     */
    val selfFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        CompiledField.Builder("id", ScalarTypes.identifierType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        CompiledField.Builder("username", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        CompiledField.Builder("firstName", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        CompiledField.Builder("lastName", ScalarTypes.stringType).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        CompiledField.Builder("avatar", ImageType2.type).alias(null).condition(emptyList()).arguments(emptyList()).selections(imageFields).build(),
        CompiledField.Builder("accountStatus", AccountStatus.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        CompiledField.Builder("addresses", AddressType2.type.notNull().list().notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(addressFields).build(),
        CompiledField.Builder("role", ScalarTypes.stringType).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        CompiledField.Builder("workStatus", WorkStatusType.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(selfUserFields).build(),
        CompiledField.Builder("workStatusProxyId", PublicUser.type).alias(null).condition(emptyList()).arguments(emptyList()).selections(searchedUserFields).build(),
        CompiledField.Builder("customFields", ProfileSectionType.profileSection.notNull().list().notNull()).alias(null).condition(// selected only depending on the includeCPF variable
            listOf(CompiledCondition("includeCPF"))).arguments(emptyList()).selections(profileSectionFields).build()
    )

    /**
     * selfQuery takes no arguments. includeCPF on customFields is the only variable this tree
     * reads.
     */
    val selfQueryFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("selfQuery", SelfUser.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(selfFields).build()
    )

}
