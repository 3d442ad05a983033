package app.graphql.selections3

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import app.graphql.ProfileNote
import app.graphql.ScalarTypes
import app.graphql.SelfUser
import app.graphql.selections2.OrganizationUserResultSelections
import com.apollographql.apollo3.api.CompiledField as l_2
import com.apollographql.apollo3.api.CompiledFragment as m_2

/**
 * Root is selfQuery: the SelfUser's id plus its notes, each read through the ProfileNote entry.
 * NoteSelections also defines selfQuery and noteSelections with different contents, so qualify by
 * object when importing both.
 */
object ProfileNoteSelections2 {
    val noteSelections = listOf(
                    l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(listOf()).arguments(listOf()).selections(listOf()).build(),
                    m_2.Builder("ProfileNote", listOf("ProfileNote")).condition(listOf()).selections(OrganizationUserResultSelections.accessMemberFields).build(),
                )

    val selfSelections = listOf(
                    l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(listOf()).arguments(listOf()).selections(listOf()).build(),
                    l_2.Builder("id", ScalarTypes.identifierType.notNull()).alias(null).condition(listOf()).arguments(listOf()).selections(listOf()).build(),
                    l_2.Builder("notes", ProfileNote.type.list().notNull()).alias(null).condition(listOf()).arguments(listOf()).selections(noteSelections).build(),
                )

    val selfQuery = listOf(
                    l_2.Builder("selfQuery", SelfUser.type.notNull()).alias(null).condition(listOf()).arguments(listOf()).selections(selfSelections).build(),
                )

}
