/*
 * Builds the selection tree that reads the notes of selected roles in a department. The path is:
 * organizationalUnitQuery, then organizationalUnit with its argument taken from input, then on a
 * Department its id and scheduling. Under scheduling come rolesByIds with an ids argument and, for
 * each role, its id and notes. A unit that is not found yields only its message; other unit types
 * get only __typename. Initializers run top to bottom, so each list uses only lists declared above
 * it, and __root exposes the top list.
 */
package app.graphql.selections3

import app.graphql.OrganizationalUnitQueryType
import app.graphql.OrganizationalUnitResultType
import app.graphql.RoleNote
import app.graphql.RoleType
import app.graphql.ScalarTypes
import app.graphql.SchedulingQueryType
import app.graphql.selections2.RoleNoteSelections
import x1.j
import x1.l_2
import x1.m_2
import x1.o_2
import x1.t_2

object RoleSelections {
    /**
     * Message selection for the OrganizationalUnitNotFoundError branch of departmentSelections.
     */
    val messageSelections = listOf(
                    l_2("message", o_2.b(ScalarTypes.stringType), null, listOf(), listOf(), listOf()),
                )

    /**
     * Per-note selection: __typename, plus the shared RoleNoteSelections fields only when the
     * element is a RoleNote.
     */
    val roleNoteSelections = listOf(
                    l_2("__typename", o_2.b(ScalarTypes.stringType), null, listOf(), listOf(), listOf()),
                    m_2(
                        "RoleNote",
                        listOf("RoleNote"),
                        listOf(),
                        RoleNoteSelections.selections,
                    ),
                )

    /**
     * Per-role selection: __typename, id and the notes list, each element read through
     * roleNoteSelections.
     */
    val roleSelections = listOf(
                    l_2("__typename", o_2.b(ScalarTypes.stringType), null, listOf(), listOf(), listOf()),
                    l_2("id", o_2.b(ScalarTypes.identifierType), null, listOf(), listOf(), listOf()),
                    l_2(
                        "notes",
                        o_2.b(o_2.a(RoleNote.type)),
                        null,
                        listOf(),
                        listOf(),
                        roleNoteSelections,
                    ),
                )

    /**
     * Fields of scheduling: __typename and rolesByIds. Its single ids argument is taken from the
     * name ids, and each listed role is read through roleSelections.
     */
    val rolesByIdsSelections = listOf(
                    l_2("__typename", o_2.b(ScalarTypes.stringType), null, listOf(), listOf(), listOf()),
                    l_2(
                        "rolesByIds",
                        o_2.b(o_2.a(o_2.b(RoleType.type))),
                        null,
                        listOf(),
                        listOf(
                            j(
                                "ids",
                                t_2("ids"),
                            ),
                        ),
                        roleSelections,
                    ),
                )

    /**
     * Fields read on a Department: its id and the scheduling field leading to
     * rolesByIdsSelections.
     */
    val schedulingSelections = listOf(
                    l_2("id", o_2.b(ScalarTypes.identifierType), null, listOf(), listOf(), listOf()),
                    l_2(
                        "scheduling",
                        o_2.b(SchedulingQueryType.type),
                        null, 
                        listOf(),
                        listOf(),
                        rolesByIdsSelections,
                    ),
                )

    /**
     * Result of organizationalUnit: __typename, then message for OrganizationalUnitNotFoundError
     * or schedulingSelections for a Department. An Organization or other unit type gets only
     * __typename.
     */
    val departmentSelections = listOf(
                    l_2("__typename", o_2.b(ScalarTypes.stringType), null, listOf(), listOf(), listOf()),
                    m_2(
                        "OrganizationalUnitNotFoundError",
                        listOf("OrganizationalUnitNotFoundError"),
                        listOf(),
                        messageSelections,
                    ),
                    m_2(
                        "Department",
                        listOf("Department"),
                        listOf(),
                        schedulingSelections,
                    ),
                )

    /**
     * The organizationalUnit argument is taken whole from input, unlike the orgId and type object
     * used elsewhere, so its contents are set entirely by the caller.
     */
    val organizationalUnitSelections = listOf(
                    l_2("__typename", o_2.b(ScalarTypes.stringType), null, listOf(), listOf(), listOf()),
                    l_2(
                        "organizationalUnit",
                        o_2.b(OrganizationalUnitResultType.type),
                        null,
                        listOf(),
                        listOf(
                            j(
                                "organizationalUnit",
                                t_2("input"),
                            ),
                        ),
                        departmentSelections,
                    ),
                )

    /**
     * Root of the operation: the single organizationalUnitQuery field, which __root returns.
     */
    val organizationalUnitQuery = listOf(
                    l_2(
                        "organizationalUnitQuery",
                        o_2.b(OrganizationalUnitQueryType.type),
                        null, 
                        listOf(),
                        listOf(),
                        organizationalUnitSelections,
                    ),
                )

    /** The root selections of the operation: its organizationalUnitQuery field. */
    val __root
        get() = organizationalUnitQuery
}
