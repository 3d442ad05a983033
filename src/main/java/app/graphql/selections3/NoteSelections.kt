/*
 * Builds an immutable tree of GraphQL selection lists for one note read: from selfQuery down to
 * the self user's id and a note looked up by an id argument, then to one branch per note result
 * type. Kotlin runs object property initializers in declaration order, so each list refers only to
 * lists declared above it. Moving a list below the list that uses it would make that initializer
 * read it before it is set. The leaf lists come first, then the composites built from them, ending
 * with selfQuery and its profileNoteForId alias.
 */
package app.graphql.selections3

import app.graphql.ScalarTypes
import app.graphql.SelfUser
import app.graphql.ViewProfileNoteResultType
import app.graphql.selections2.OrganizationUserResultSelections
import x1.j
import x1.l_2
import x1.m_2
import x1.o_2
import x1.t_2

object NoteSelections {
    /**
     * Selects only the message text of a NoteDeletedError. It has the same content as
     * noteNotFoundSelections but is a separate list, so either error branch can change without
     * touching the other.
     */
    val noteDeletedSelections = listOf(
                    l_2("message", o_2.b(ScalarTypes.stringType), null, listOf(), listOf(), listOf()),
                )

    /**
     * Selects only the message text of a NoteNotFoundError.
     */
    val noteNotFoundSelections = listOf(
                    l_2("message", o_2.b(ScalarTypes.stringType), null, listOf(), listOf(), listOf()),
                )

    /**
     * Wraps the shared accessMemberFields in a ProfileNote type condition. The ProfileNote branch
     * of noteResultSelections holds this list, so those fields sit two ProfileNote conditions deep
     * and still apply only when the note result is a ProfileNote.
     */
    val profileNoteSelections = listOf(
                    m_2(
                        "ProfileNote",
                        listOf("ProfileNote"),
                        listOf(),
                        OrganizationUserResultSelections.accessMemberFields,
                    ),
                )

    /**
     * Selects __typename first so a response can be told apart by type, then adds one branch per
     * result type. Each branch lists only its own type name, so a NoteDeletedError result gets
     * just __typename and message, and a ProfileNote gets __typename plus accessMemberFields.
     */
    val noteResultSelections = listOf(
                    l_2("__typename", o_2.b(ScalarTypes.stringType), null, listOf(), listOf(), listOf()),
                    m_2(
                        "NoteDeletedError",
                        listOf("NoteDeletedError"),
                        listOf(),
                        noteDeletedSelections,
                    ),
                    m_2(
                        "NoteNotFoundError",
                        listOf("NoteNotFoundError"),
                        listOf(),
                        noteNotFoundSelections,
                    ),
                    m_2(
                        "ProfileNote",
                        listOf("ProfileNote"),
                        listOf(),
                        profileNoteSelections,
                    ),
                )

    /**
     * Selects the self user's __typename and id, plus the note field. The note field takes one
     * argument named id and resolves to noteResultSelections.
     */
    val noteSelections = listOf(
                    l_2("__typename", o_2.b(ScalarTypes.stringType), null, listOf(), listOf(), listOf()),
                    l_2("id", o_2.b(ScalarTypes.identifierType), null, listOf(), listOf(), listOf()),
                    l_2(
                        "note",
                        o_2.b(ViewProfileNoteResultType.type),
                        null,
                        listOf(),
                        listOf(
                            j(
                                "id",
                                t_2("id"),
                            ),
                        ),
                        noteResultSelections,
                    ),
                )

    /**
     * Root of the operation: the single selfQuery field, which opens noteSelections.
     * profileNoteForId returns this same list.
     */
    val selfQuery = listOf(
                    l_2(
                        "selfQuery",
                        o_2.b(SelfUser.type),
                        null, 
                        listOf(),
                        listOf(),
                        noteSelections,
                    ),
                )

    /** The root selections of profileNoteForId: its selfQuery field. */
    val profileNoteForId
        get() = selfQuery
}
