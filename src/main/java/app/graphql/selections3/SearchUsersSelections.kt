package app.graphql.selections3

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import app.graphql.OrganizationMember
import app.graphql.ScalarTypes
import app.graphql.SearchResultQueryType
import app.graphql.SearchableUserType
import app.graphql.UserSearchResultType
import app.graphql.WorkStatusType
import app.graphql.selections2.GeneralUserSummarySelections
import com.melvedor.drarolio.api.v2.auth.type.AccountStatus
import com.melvedor.drarolio.api.v2.auth.type.WorkStatusValue
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

/**
 * Selection tree for a single search query. searchQueryFields is the root, and each list nests the
 * one declared above it. Every val uses only vals declared earlier, so add new lists above their
 * first use.
 */
object SearchUsersSelections {

    /**
     * Selections for workStatus. "value" is the only field here with a non-null third argument,
     * "status". SelfQuerySelections.selfUserFields repeats this, so change both together.
     */
    val workStatusFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        CompiledField.Builder("value", WorkStatusValue.type).alias("status").condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        CompiledField.Builder("expiryDate", ScalarTypes.dateTime).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        CompiledField.Builder("message", ScalarTypes.stringType).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build()
    )

    /**
     * GeneralUserSummarySelections applies only when __typename is OrganizationMember. role,
     * workStatus and accountStatus are requested for every type.
     */
    val userFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        CompiledFragment.Builder("OrganizationMember", listOf("OrganizationMember")).condition(emptyList()).selections(GeneralUserSummarySelections.selections).build(),
        CompiledField.Builder("role", ScalarTypes.stringType).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        CompiledField.Builder("workStatus", WorkStatusType.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(workStatusFields).build(),
        CompiledField.Builder("accountStatus", AccountStatus.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build()
    )

    /**
     * One item of users. The member sits one level down under "user", not on the item itself.
     */
    val currentUserFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        CompiledField.Builder("user", OrganizationMember.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(userFields).build()
    )

    /**
     * pageSize and continuationId are both nullable. The continuationId returned here is not the
     * searchUsers argument of the same name, which comes from the afterId variable.
     */
    val usersPageFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        CompiledField.Builder("pageSize", ScalarTypes.intType).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        CompiledField.Builder("continuationId", ScalarTypes.identifierType).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        CompiledField.Builder("users", SearchableUserType.type.notNull().list().notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(currentUserFields).build()
    )

    /**
     * searchUsers binds four variables: afterId, direction, limit and scope. The operation must
     * declare all four.
     */
    val searchUsersFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        CompiledField.Builder("searchUsers", UserSearchResultType.type.notNull()).alias(null).condition(emptyList()).arguments(listOf(
                CompiledArgument("continuationId", CompiledVariable("afterId")),
                CompiledArgument("direction", CompiledVariable("direction")),
                CompiledArgument("limit", CompiledVariable("limit")),
                CompiledArgument("scope", CompiledVariable("scope"))
            )).selections(usersPageFields).build()
    )

    /**
     * Root of the tree. text is bound at searchQuery, not at searchUsers.
     */
    val searchQueryFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("searchQuery", SearchResultQueryType.type.notNull()).alias(null).condition(emptyList()).arguments(listOf(CompiledArgument("text", CompiledVariable("text")))).selections(searchUsersFields).build()
    )

    /** The root selections of the operation: its searchQuery field. */
    val root
        get() = searchQueryFields
}
