package app.graphql.selections5

import com.apollographql.apollo3.api.notNull
import app.graphql.model.Argument
import com.apollographql.apollo3.api.CompiledField as FieldNode
import app.graphql.model.Selection
import app.graphql.model.Variable
import app.graphql.types.FullUserType
import app.graphql.types.ScalarTypes
import app.graphql.types.SelfMutationType

/** GraphQL selections for notification mutations. */
object NotificationSelections {
    /**
     * The updated user comes back with only __typename and id.
     */
    val baseSelections: List<Selection> = buildList {
        add(FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build())
        // This id is the non-null ID scalar, not the Int used for some other ids in this package.
        add(FieldNode.Builder("id", ScalarTypes.idType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build())
    }

    /**
     * Both deviceId and notificationId must be declared as operation variables; the arguments are
     * sent in this order.
     */
    val notificationSelections: List<Selection> = buildList {
        add(FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build())
        add(
            FieldNode.Builder(
                name = "notificationReceived",
                type = FullUserType.type.notNull()).alias(
                alias = null).condition(
                condition = emptyList()).arguments(
                arguments = listOf(
                    Argument(
                        name = "deviceId",
                        value = Variable(name = "deviceId")
                    ),
                    Argument(
                        name = "notificationId",
                        value = Variable(name = "notificationId")
                    )
                )).selections(
                selections = baseSelections
            ).build()
        )
    }

    /**
     * Root of self → notificationReceived, declared last so the lists it nests are already
     * initialized.
     */
    val selfSelections: List<Selection> = listOf(
        FieldNode.Builder(
            name = "self",
            type = SelfMutationType.type.notNull()).alias(
            alias = null).condition(
            condition = emptyList()).arguments(
            arguments = emptyList()).selections(
            selections = notificationSelections
        ).build()
    )
}
