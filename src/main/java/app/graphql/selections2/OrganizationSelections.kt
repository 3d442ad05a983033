/*
 * Builds the constant GraphQL selection lists for an organization's details, with departments and
 * favourited roles as nested lists. organizationDetailSelections sits at the top and nests
 * idNameSelections under "departments" and roleSelections under "favouritedRoles". roleSelections
 * in turn nests StaffMemberSelections.staffSelections.
 */
package app.graphql.selections2

import app.graphql.DepartmentSpec
import app.graphql.RoleType
import app.graphql.ScalarTypes
import x1.l_2
import x1.m_2
import x1.o_2
import com.apollographql.apollo3.api.list

object OrganizationSelections {

    /**
     * Typename, id and name only; used as the selection for each department.
     */
    val idNameSelections = listOf(
        l_2(
            "__typename",
            o_2.b(ScalarTypes.stringType),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        l_2(
            "id",
            o_2.b(ScalarTypes.identifierType),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        l_2(
            "name",
            o_2.b(ScalarTypes.stringType),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )

    /**
     * Asks for the typename, plus the staff fields only in the branch for the type name "Role".
     */
    val roleSelections = listOf(
        l_2(
            "__typename",
            o_2.b(ScalarTypes.stringType),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        m_2(
            "Role",
            listOf("Role"),
            emptyList(),
            StaffMemberSelections.staffSelections
        )
    )

    /**
     * Of these entries, only imageURL takes its type without o_2.b, and the two list-valued fields
     * wrap their element type in o_2.a before o_2.b.
     */
    val organizationDetailSelections = listOf(
        l_2(
            "__typename",
            o_2.b(ScalarTypes.stringType),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        l_2(
            "id",
            o_2.b(ScalarTypes.identifierType),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        l_2(
            "name",
            o_2.b(ScalarTypes.stringType),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        l_2(
            "timeZone",
            o_2.b(ScalarTypes.stringType),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        l_2(
            "imageURL",
            ScalarTypes.urlType,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        l_2(
            "departments",
            o_2.b(o_2.a(DepartmentSpec.department)),
            null,
            emptyList(),
            emptyList(),
            idNameSelections
        ),
        l_2(
            "favouritedRoles",
            o_2.b(o_2.a(RoleType.type)),
            null,
            emptyList(),
            emptyList(),
            roleSelections
        )
    )
}
