/*
 * Defines the fields read for a chat message: a non-null author, an Int messageId and a string
 * timestamp. The author is resolved through a GeneralUser fragment.
 */
package app.graphql.selections4

import app.graphql.types.PublicUserType
import app.graphql.types.ScalarTypes
import graphql.FieldNode
import graphql.InlineFragment
import graphql.Selection
import graphql.TypeWrappers
import util.collections.ListUtils
import com.apollographql.apollo3.api.notNull

object MessageSelections {

    /**
     * The fragment applies when the returned type name is FullUser, PublicUser or ChatMember, and
     * it then reads UserSelections.userFields; for any other type only __typename is read.
     */
    val generalUserSelections: List<Selection> = ListUtils.listOf(
        FieldNode("__typename", TypeWrappers.notNull(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        InlineFragment(
            "GeneralUser",
            ListUtils.listOf("FullUser", "PublicUser", "ChatMember"),
            emptyList(),
            UserSelections.userFields
        )
    )

    val messageFields: List<Selection> = ListUtils.listOf(
        FieldNode("__typename", TypeWrappers.notNull(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        FieldNode("user", TypeWrappers.notNull(PublicUserType.type), null, emptyList(), emptyList(), generalUserSelections),
        FieldNode("messageId", TypeWrappers.notNull(ScalarTypes.intType), null, emptyList(), emptyList(), emptyList()),
        FieldNode("timestamp", TypeWrappers.notNull(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList())
    )
}
