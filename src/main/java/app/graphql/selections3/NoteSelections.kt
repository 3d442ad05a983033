package app.graphql.selections3

import com.apollographql.apollo3.api.notNull
import app.graphql.ScalarTypes
import app.graphql.SelfUser
import app.graphql.ViewProfileNoteResultType
import app.graphql.selections2.OrganizationUserResultSelections
import com.apollographql.apollo3.api.CompiledArgument as j
import com.apollographql.apollo3.api.CompiledField as l_2
import com.apollographql.apollo3.api.CompiledFragment as m_2
import com.apollographql.apollo3.api.CompiledVariable as t_2

/**
 * Root is selfQuery, which fetches a single note whose "id" argument is taken from "id". Lists
 * stay declared above the lists that use them because the object initializes top to bottom.
 */
object NoteSelections {
    val noteDeletedSelections = listOf(
                    l_2.Builder("message", ScalarTypes.stringType.notNull()).alias(null).condition(listOf()).arguments(listOf()).selections(listOf()).build(),
                )

    val noteNotFoundSelections = listOf(
                    l_2.Builder("message", ScalarTypes.stringType.notNull()).alias(null).condition(listOf()).arguments(listOf()).selections(listOf()).build(),
                )

    /**
     * This is the body of the ProfileNote branch in noteResultSelections, so the same type name
     * appears twice on that path. The fields still come from accessMemberFields.
     */
    val profileNoteSelections = listOf(
                    m_2.Builder("ProfileNote", listOf("ProfileNote")).condition(listOf()).selections(OrganizationUserResultSelections.accessMemberFields).build(),
                )

    /**
     * There is no general "Error" entry here, unlike the organization queries. The branches are
     * NoteDeletedError and NoteNotFoundError, each asking only for "message", and ProfileNote.
     */
    val noteResultSelections = listOf(
                    l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(listOf()).arguments(listOf()).selections(listOf()).build(),
                    m_2.Builder("NoteDeletedError", listOf("NoteDeletedError")).condition(listOf()).selections(noteDeletedSelections).build(),
                    m_2.Builder("NoteNotFoundError", listOf("NoteNotFoundError")).condition(listOf()).selections(noteNotFoundSelections).build(),
                    m_2.Builder("ProfileNote", listOf("ProfileNote")).condition(listOf()).selections(profileNoteSelections).build(),
                )

    val noteSelections = listOf(
                    l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(listOf()).arguments(listOf()).selections(listOf()).build(),
                    l_2.Builder("id", ScalarTypes.identifierType.notNull()).alias(null).condition(listOf()).arguments(listOf()).selections(listOf()).build(),
                    l_2.Builder("note", ViewProfileNoteResultType.type.notNull()).alias(null).condition(listOf()).arguments(listOf(
                            j(
                                "id",
                                t_2("id"),
                            ),
                        )).selections(noteResultSelections).build(),
                )

    val selfQuery = listOf(
                    l_2.Builder("selfQuery", SelfUser.type.notNull()).alias(null).condition(listOf()).arguments(listOf()).selections(noteSelections).build(),
                )

    /** The root selections of profileNoteForId: its selfQuery field. */
    val profileNoteForId
        get() = selfQuery
}
