/*
 * Builds the full user selection set in userSelections. It covers id, username and names, an
 * avatar, account status, role and a required list of addresses. It also has a required work
 * status, a nullable public user under workStatusProxyId and, only when includeCPF is true, the
 * custom profile sections. Each nested object goes through a helper list that emits __typename and
 * then a fragment restricted to one concrete type. Helpers must stay above workStatusSelections
 * and userSelections, since the object initialises its properties in declaration order and those
 * lists read them.
 */
package app.graphql.selections2

import com.apollographql.apollo3.api.CompiledCondition
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.melvedor.drarolio.api.v2.auth.type.AccountStatus
import com.melvedor.drarolio.api.v2.auth.type.UserStatusField
import com.melvedor.drarolio.api.v2.auth.type.WorkStatusValue
import app.graphql.AddressType2
import app.graphql.ImageType2
import app.graphql.ProfileSectionType
import app.graphql.PublicUser
import app.graphql.ScalarTypes.dateTime
import app.graphql.ScalarTypes.identifierType
import app.graphql.ScalarTypes.stringType
import app.graphql.WorkStatusType

object UserSelections {

    // IMAGE
    val imageSelections = buildList<CompiledSelection> {
        // Every nested level begins with __typename so the following fragment's possibleTypes can
        // be checked against the response.
        add(CompiledField.Builder("__typename", stringType.notNull()).build())
        // Applied under avatar, a nullable image field, so an absent image means this fragment is
        // never read.
        add(
            CompiledFragment.Builder(
                typeCondition = "Image",
                possibleTypes = listOf("Image")
            ).selections(ImageFields.selections).build()
        )
    }

    // GENERAL USER ADDRESS
    val addressSelections: List<CompiledSelection> = buildList {
        add(CompiledField.Builder("__typename", stringType.notNull()).build())
        // Backs addresses, typed [Address!]!. Neither the list nor any element may be null, and
        // each element is read as __typename plus AddressSelections.
        add(
            CompiledFragment.Builder(
                typeCondition = "Address",
                possibleTypes = listOf("Address")
            ).selections(AddressSelections.selections).build()
        )
    }

    // PUBLIC USER
    val publicUserSelections = buildList<CompiledSelection> {
        add(CompiledField.Builder("__typename", stringType.notNull()).build())
        // Serves alternateContact in workStatusSelections. There, the alias on value makes the
        // response carry that field under the key status, which is where reading code must look
        // for it.
        add(
            CompiledFragment.Builder(
                typeCondition = "PublicUser",
                possibleTypes = listOf("PublicUser")
            ).selections(ChatGeneralUserSelections.chatGeneralUserFields).build()
        )
    }

    // WORK STATUS
    val workStatusSelections: List<CompiledField> = listOf(
        CompiledField.Builder("__typename", stringType.notNull()).build(),
        CompiledField.Builder(
            "value",
            WorkStatusValue.type
        ).alias("status").build(),
        CompiledField.Builder("expiryDate", dateTime).build(),
        CompiledField.Builder("message", stringType).build(),
        CompiledField.Builder(
            "alternateContact",
            PublicUser.type
        ).selections(publicUserSelections).build(),
        CompiledField.Builder(
            "resetFields",
            UserStatusField.type.notNull().list().notNull()
        ).build()
    )

    // WORK STATUS PROXY
    val workStatusProxySelections = buildList<CompiledSelection> {
        add(CompiledField.Builder("__typename", stringType.notNull()).build())
        // Identical selections to publicUserSelections, attached to workStatusProxyId on the user.
        // That field is nullable, so these are skipped when it is null.
        add(
            CompiledFragment.Builder(
                typeCondition = "PublicUser",
                possibleTypes = listOf("PublicUser")
            ).selections(ChatGeneralUserSelections.chatGeneralUserFields).build()
        )
    }

    // PROFILE SECTION
    val profileSectionSelections = buildList<CompiledSelection> {
        add(CompiledField.Builder("__typename", stringType.notNull()).build())
        // Used by customFields, typed [ProfileSection!]!. Its CompiledCondition("includeCPF",
        // false) is not inverted, so the field is selected only when includeCPF is true. With
        // includeCPF = false, customFields and all its nested selections are absent.
        add(
            CompiledFragment.Builder(
                typeCondition = "ProfileSection",
                possibleTypes = listOf("ProfileSection")
            ).selections(ProfileSectionSelections.profileSectionDetails).build()
        )
    }

    // USER
    val userSelections = listOf(
        CompiledField.Builder(name = "__typename", type = stringType.notNull()).build(),
        CompiledField.Builder(name = "id", type = identifierType.notNull()).build(),
        CompiledField.Builder(name = "username", type = stringType.notNull()).build(),
        CompiledField.Builder(name = "firstName", type = stringType.notNull()).build(),
        CompiledField.Builder(name = "lastName", type = stringType).build(),
        CompiledField.Builder(name = "avatar", type = ImageType2.type).selections(imageSelections).build(),
        CompiledField.Builder(name = "accountStatus", type = AccountStatus.type.notNull()).build(),
        CompiledField.Builder(name = "role", type = stringType).build(),
        CompiledField.Builder(
            name = "addresses",
            type = AddressType2.type.notNull().list().notNull()
        ).selections(addressSelections).build(),
        CompiledField.Builder(
            name = "workStatus",
            type = WorkStatusType.type.notNull()
        ).selections(workStatusSelections).build(),
        CompiledField.Builder(
            name = "workStatusProxyId",
            type = PublicUser.type
        ).selections(workStatusProxySelections).build(),
        // only included when the includeCPF variable is set
        CompiledField.Builder(
            name = "customFields",
            type = ProfileSectionType.profileSection.notNull().list().notNull()
        )
            .condition(listOf(CompiledCondition("includeCPF", false)))
            .selections(profileSectionSelections)
            .build()
    )
}
