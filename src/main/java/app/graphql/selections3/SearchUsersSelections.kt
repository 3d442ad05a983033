/*
 * Builds the compiled selection tree of a user search query: searchQuery takes a text variable,
 * then searchUsers pages through results using the afterId, direction, limit and scope variables.
 * Each page lists users, each wrapping an organisation member with its summary, role, work status
 * and account status. Lists are declared leaf first because each outer list embeds the inner ones
 * during object initialisation.
 */
package app.graphql.selections3

import app.graphql.OrganizationMember
import app.graphql.ScalarTypes
import app.graphql.SearchResultQueryType
import app.graphql.SearchableUserType
import app.graphql.UserSearchResultType
import app.graphql.WorkStatusType
import app.graphql.selections2.GeneralUserSummarySelections
import com.melvedor.drarolio.api.v2.auth.type.AccountStatus
import com.melvedor.drarolio.api.v2.auth.type.WorkStatusValue
import x1.CompiledArgument
import x1.CompiledField
import x1.CompiledFragment
import x1.CompiledSelection
import x1.CompiledVariable
import x1.list
import x1.notNull

object SearchUsersSelections {

    /**
     * value is aliased, so its response key is status, not value. expiryDate and message are
     * nullable, and the status itself may also be null.
     */
    val workStatusFields: List<CompiledSelection> = listOf(
        CompiledField("__typename", ScalarTypes.stringType.notNull(), null, emptyList(), emptyList(), emptyList()),
        CompiledField("value", WorkStatusValue.type, "status", emptyList(), emptyList(), emptyList()),
        CompiledField("expiryDate", ScalarTypes.dateTime, null, emptyList(), emptyList(), emptyList()),
        CompiledField("message", ScalarTypes.stringType, null, emptyList(), emptyList(), emptyList())
    )

    /**
     * The OrganizationMember fragment brings in the shared summary selections. role, workStatus
     * and accountStatus are added beside it, and of these only role may be null.
     */
    val userFields: List<CompiledSelection> = listOf(
        CompiledField("__typename", ScalarTypes.stringType.notNull(), null, emptyList(), emptyList(), emptyList()),
        CompiledFragment(
            "OrganizationMember",
            listOf("OrganizationMember"),
            emptyList(),
            GeneralUserSummarySelections.selections
        ),
        CompiledField("role", ScalarTypes.stringType, null, emptyList(), emptyList(), emptyList()),
        CompiledField(
            "workStatus",
            WorkStatusType.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            workStatusFields
        ),
        CompiledField("accountStatus", AccountStatus.type.notNull(), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * Each search hit is a wrapper whose non-null user field carries the member data.
     */
    val currentUserFields: List<CompiledSelection> = listOf(
        CompiledField("__typename", ScalarTypes.stringType.notNull(), null, emptyList(), emptyList(), emptyList()),
        CompiledField("user", OrganizationMember.type.notNull(), null, emptyList(), emptyList(), userFields)
    )

    /**
     * users is a non-null list of non-null entries, so an empty page comes back as an empty list,
     * not null. pageSize and continuationId may both be null.
     */
    val usersPageFields: List<CompiledSelection> = listOf(
        CompiledField("__typename", ScalarTypes.stringType.notNull(), null, emptyList(), emptyList(), emptyList()),
        CompiledField("pageSize", ScalarTypes.intType, null, emptyList(), emptyList(), emptyList()),
        CompiledField("continuationId", ScalarTypes.identifierType, null, emptyList(), emptyList(), emptyList()),
        CompiledField(
            "users",
            SearchableUserType.type.notNull().list().notNull(),
            null,
            emptyList(),
            emptyList(),
            currentUserFields
        )
    )

    /**
     * The schema argument continuationId is fed from a variable named afterId. The other three
     * arguments use variables of the same name as the argument.
     */
    val searchUsersFields: List<CompiledSelection> = listOf(
        CompiledField("__typename", ScalarTypes.stringType.notNull(), null, emptyList(), emptyList(), emptyList()),
        CompiledField(
            "searchUsers",
            UserSearchResultType.type.notNull(),
            null,
            emptyList(),
            listOf(
                CompiledArgument("continuationId", CompiledVariable("afterId")),
                CompiledArgument("direction", CompiledVariable("direction")),
                CompiledArgument("limit", CompiledVariable("limit")),
                CompiledArgument("scope", CompiledVariable("scope"))
            ),
            usersPageFields
        )
    )

    /**
     * text comes from the variable of the same name.
     */
    val searchQueryFields: List<CompiledSelection> = listOf(
        CompiledField(
            "searchQuery",
            SearchResultQueryType.type.notNull(),
            null,
            emptyList(),
            listOf(CompiledArgument("text", CompiledVariable("text"))),
            searchUsersFields
        )
    )

    /** The root selections of the operation: its searchQuery field. */
    val root
        get() = searchQueryFields
}
