package app.graphql.selections5

import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledArgument as Argument
import com.apollographql.apollo3.api.CompiledField as FieldNode
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.CompiledVariable as Variable
import app.graphql.types.DepartmentType
import app.graphql.types.FileType
import app.graphql.types.LocatingQueryType
import app.graphql.types.ScheduleType
import app.graphql.types.ScalarTypes

object LocatingSelections2 {
    private val scalars = ScalarTypes

    /**
     * The file id is typed as an Int here, unlike the ID type used for ids in the other trees. url
     * and mimeType are required; fileName may be null.
     */
    val fileSelections: List<Selection> = listOf(
        FieldNode(
            responseName = "__typename",
            type = scalars.stringType.notNull(),
            fieldName = "__typename"
        ),
        FieldNode(responseName = "id", type = scalars.intType.notNull(), fieldName = "id"),
        FieldNode(responseName = "url", type = scalars.stringType.notNull(), fieldName = "url"),
        FieldNode(responseName = "fileName", type = scalars.stringType, fieldName = "fileName"),
        FieldNode(responseName = "mimeType", type = scalars.stringType.notNull(), fieldName = "mimeType")
    )

    val downloadFileSelections: List<Selection> = listOf(
        FieldNode(
            responseName = "__typename",
            type = scalars.stringType.notNull(),
            fieldName = "__typename"
        ),
        FieldNode(
            responseName = "downloadFile",
            type = FileType.type.notNull(),
            fieldName = "downloadFile",
            selections = fileSelections
        )
    )

    /**
     * schedule is nullable. When it comes back null, the downloadFile subtree is absent from the
     * response. Both dates come from variables.
     */
    val scheduleSelections: List<Selection> = listOf(
        FieldNode(
            responseName = "__typename",
            type = scalars.stringType.notNull(),
            fieldName = "__typename"
        ),
        FieldNode(
            responseName = "schedule",
            type = ScheduleType.type,
            fieldName = "schedule",
            arguments = listOf(
                Argument("endDate", Variable("endDate")),
                Argument("startDate", Variable("startDate"))
            ),
            selections = downloadFileSelections
        )
    )

    /**
     * The argument "id" reads "$departmentId", not "$id".
     */
    val departmentSelections: List<Selection> = listOf(
        FieldNode(
            responseName = "__typename",
            type = scalars.stringType.notNull(),
            fieldName = "__typename"
        ),
        FieldNode(
            responseName = "department",
            type = DepartmentType.type.notNull(),
            fieldName = "department",
            arguments = listOf(
                Argument("id", Variable("departmentId"))
            ),
            selections = scheduleSelections
        )
    )

    /**
     * Query root: locating → department(id) → schedule(startDate, endDate) → downloadFile. The
     * lists are declared bottom-up to suit initialisation order.
     */
    val locatingSelections: List<Selection> = listOf(
        FieldNode(
            responseName = "locating",
            type = LocatingQueryType.type.notNull(),
            fieldName = "locating",
            selections = departmentSelections
        )
    )
}
