/*
 * Describes a mutation under self that calls notificationReceived with a device id and a
 * notification id, and reads back only the id of the returned user. These two variables, deviceId
 * and notificationId, are the operation's only inputs. baseSelections is declared first because
 * the lists below read it while the object initializes in declaration order.
 */
package app.graphql.selections5

import com.apollographql.apollo3.api.CompiledArgument
import app.graphql.model.FieldNode
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import app.graphql.model.notNull
import app.graphql.types.FullUserType
import app.graphql.types.ScalarTypes
import app.graphql.types.SelfMutationType

/** GraphQL selections for notification mutations. */
object NotificationSelections {
    /**
     * Only the identity of the returned user is read; add fields here to get more data back.
     */
    val baseSelections: List<CompiledSelection> = buildList {
        add(FieldNode("__typename", ScalarTypes.stringType.notNull(), null, emptyList(), emptyList(), emptyList()))
        add(FieldNode("id", ScalarTypes.idType.notNull(), null, emptyList(), emptyList(), emptyList()))
    }

    val notificationSelections: List<CompiledSelection> = buildList {
        add(FieldNode("__typename", ScalarTypes.stringType.notNull(), null, emptyList(), emptyList(), emptyList()))
        // The field returns a non-null FullUser, and both of its arguments are bound to variables
        // of the same names.
        add(
            FieldNode(
                name = "notificationReceived",
                type = FullUserType.type.notNull(),
                alias = null,
                directives = emptyList(),
                arguments = listOf(
                    CompiledArgument(
                        name = "deviceId",
                        value = CompiledVariable(name = "deviceId")
                    ),
                    CompiledArgument(
                        name = "notificationId",
                        value = CompiledVariable(name = "notificationId")
                    )
                ),
                selections = baseSelections
            )
        )
    }

    val selfSelections: List<CompiledSelection> = listOf(
        FieldNode(
            name = "self",
            type = SelfMutationType.type.notNull(),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = notificationSelections
        )
    )
}
