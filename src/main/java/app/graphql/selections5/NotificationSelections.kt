package app.graphql.selections5

import app.graphql.model.Argument
import app.graphql.model.FieldNode
import app.graphql.model.Selection
import app.graphql.model.Variable
import app.graphql.model.notNull
import app.graphql.types.FullUserType
import app.graphql.types.ScalarTypes
import app.graphql.types.SelfMutationType

/** GraphQL selections for notification mutations. */
object NotificationSelections {
    /**
     * The updated user comes back with only __typename and id.
     */
    val baseSelections: List<Selection> = buildList {
        add(FieldNode("__typename", ScalarTypes.stringType.notNull(), null, emptyList(), emptyList(), emptyList()))
        // This id is the non-null ID scalar, not the Int used for some other ids in this package.
        add(FieldNode("id", ScalarTypes.idType.notNull(), null, emptyList(), emptyList(), emptyList()))
    }

    /**
     * Both deviceId and notificationId must be declared as operation variables; the arguments are
     * sent in this order.
     */
    val notificationSelections: List<Selection> = buildList {
        add(FieldNode("__typename", ScalarTypes.stringType.notNull(), null, emptyList(), emptyList(), emptyList()))
        add(
            FieldNode(
                name = "notificationReceived",
                type = FullUserType.type.notNull(),
                alias = null,
                directives = emptyList(),
                arguments = listOf(
                    Argument(
                        name = "deviceId",
                        value = Variable(name = "deviceId")
                    ),
                    Argument(
                        name = "notificationId",
                        value = Variable(name = "notificationId")
                    )
                ),
                selections = baseSelections
            )
        )
    }

    /**
     * Root of self → notificationReceived, declared last so the lists it nests are already
     * initialized.
     */
    val selfSelections: List<Selection> = listOf(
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
