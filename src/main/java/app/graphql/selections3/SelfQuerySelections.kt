/*
 * Defines the compiled selection tree of the query for the signed-in user: selfQuery returns one
 * user with identity fields, avatar, addresses, role, work status, a status proxy and custom
 * profile sections. Image, address, public-user and profile-section data come from shared
 * selection lists, each wrapped with a leading __typename. The customFields branch carries a
 * condition on includeCPF. Lists must stay declared above the lists that embed them, since object
 * properties initialise in order.
 */
package app.graphql.selections3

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
import x1.CompiledCondition
import x1.CompiledField
import x1.CompiledFragment
import x1.CompiledSelection
import x1.list
import x1.notNull

object SelfQuerySelections {

    /**
     * Selects __typename, and the shared image fields apply only when that type is Image.
     */
    val imageFields: List<CompiledSelection> = listOf(
        CompiledField("__typename", ScalarTypes.stringType.notNull(), null, emptyList(), emptyList(), emptyList()),
        CompiledFragment("Image", listOf("Image"), emptyList(), ImageFields.selections)
    )

    /**
     * Each address entry gets the shared address selections under an Address fragment.
     */
    val addressFields: List<CompiledSelection> = listOf(
        CompiledField("__typename", ScalarTypes.stringType.notNull(), null, emptyList(), emptyList(), emptyList()),
        CompiledFragment("Address", listOf("Address"), emptyList(), AddressSelections.selections)
    )

    /**
     * Used for alternateContact and holds the shared chat user fields under a PublicUser fragment.
     */
    val publicUserFields: List<CompiledSelection> = listOf(
        CompiledField("__typename", ScalarTypes.stringType.notNull(), null, emptyList(), emptyList(), emptyList()),
        CompiledFragment(
            "PublicUser",
            listOf("PublicUser"),
            emptyList(),
            ChatGeneralUserSelections.chatGeneralUserFields
        )
    )

    /**
     * Selected on the workStatus field, despite its name. value comes back under the key status.
     * alternateContact may be null. resetFields is a non-null list of non-null enum values, so it
     * has no nested selections.
     */
    val selfUserFields: List<CompiledSelection> = listOf(
        CompiledField("__typename", ScalarTypes.stringType.notNull(), null, emptyList(), emptyList(), emptyList()),
        CompiledField("value", WorkStatusValue.type, "status", emptyList(), emptyList(), emptyList()),
        CompiledField("expiryDate", ScalarTypes.dateTime, null, emptyList(), emptyList(), emptyList()),
        CompiledField("message", ScalarTypes.stringType, null, emptyList(), emptyList(), emptyList()),
        CompiledField(
            "alternateContact",
            PublicUser.type,
            null,
            emptyList(),
            emptyList(),
            publicUserFields
        ),
        CompiledField(
            "resetFields",
            UserStatusField.type.notNull().list().notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )

    /**
     * Its content matches publicUserFields, but it is a separate list used for workStatusProxyId,
     * so editing one does not change the other.
     */
    val searchedUserFields: List<CompiledSelection> = listOf(
        CompiledField("__typename", ScalarTypes.stringType.notNull(), null, emptyList(), emptyList(), emptyList()),
        CompiledFragment(
            "PublicUser",
            listOf("PublicUser"),
            emptyList(),
            ChatGeneralUserSelections.chatGeneralUserFields
        )
    )

    /**
     * Wraps the shared profile-section selections in a ProfileSection fragment, applied to each
     * entry of customFields.
     */
    val profileSectionFields: List<CompiledSelection> = listOf(
        CompiledField("__typename", ScalarTypes.stringType.notNull(), null, emptyList(), emptyList(), emptyList()),
        CompiledFragment(
            "ProfileSection",
            listOf("ProfileSection"),
            emptyList(),
            ProfileSectionSelections.profileSectionFields
        )
    )

    /**
     * id, username, firstName, accountStatus, addresses and workStatus are non-null. lastName,
     * avatar, role and workStatusProxyId may be null.
     */
    val selfFields: List<CompiledSelection> = listOf(
        CompiledField("__typename", ScalarTypes.stringType.notNull(), null, emptyList(), emptyList(), emptyList()),
        CompiledField("id", ScalarTypes.identifierType.notNull(), null, emptyList(), emptyList(), emptyList()),
        CompiledField("username", ScalarTypes.stringType.notNull(), null, emptyList(), emptyList(), emptyList()),
        CompiledField("firstName", ScalarTypes.stringType.notNull(), null, emptyList(), emptyList(), emptyList()),
        CompiledField("lastName", ScalarTypes.stringType, null, emptyList(), emptyList(), emptyList()),
        CompiledField("avatar", ImageType2.type, null, emptyList(), emptyList(), imageFields),
        CompiledField("accountStatus", AccountStatus.type.notNull(), null, emptyList(), emptyList(), emptyList()),
        CompiledField(
            "addresses",
            AddressType2.type.notNull().list().notNull(),
            null,
            emptyList(),
            emptyList(),
            addressFields
        ),
        CompiledField("role", ScalarTypes.stringType, null, emptyList(), emptyList(), emptyList()),
        CompiledField(
            "workStatus",
            WorkStatusType.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            selfUserFields
        ),
        CompiledField(
            "workStatusProxyId",
            PublicUser.type,
            null,
            emptyList(),
            emptyList(),
            searchedUserFields
        ),
        CompiledField(
            "customFields",
            ProfileSectionType.profileSection.notNull().list().notNull(),
            null,
            // selected only depending on the includeCPF variable
            listOf(CompiledCondition("includeCPF")),
            emptyList(),
            profileSectionFields
        )
    )

    /**
     * selfQuery takes no arguments and returns a non-null user, so the root needs no variables of
     * its own.
     */
    val selfQueryFields: List<CompiledSelection> = listOf(
        CompiledField(
            "selfQuery",
            SelfUser.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            selfFields
        )
    )

}
