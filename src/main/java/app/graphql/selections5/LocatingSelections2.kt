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

    /**
     * The file id is typed as an Int here, unlike the ID type used for ids in the other trees. url
     * and mimeType are required; fileName may be null.
     */
    val fileSelections: List<Selection> = listOf(
        FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).build(),
        FieldNode.Builder("id", ScalarTypes.intType.notNull()).build(),
        FieldNode.Builder("url", ScalarTypes.stringType.notNull()).build(),
        FieldNode.Builder("fileName", ScalarTypes.stringType).build(),
        FieldNode.Builder("mimeType", ScalarTypes.stringType.notNull()).build()
    )

    val downloadFileSelections: List<Selection> = listOf(
        FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).build(),
        FieldNode.Builder("downloadFile", FileType.type.notNull()).selections(fileSelections).build()
    )

    /**
     * schedule is nullable. When it comes back null, the downloadFile subtree is absent from the
     * response. Both dates come from variables.
     */
    val scheduleSelections: List<Selection> = listOf(
        FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).build(),
        FieldNode.Builder("schedule", ScheduleType.type).arguments(listOf(
                Argument("endDate", Variable("endDate")),
                Argument("startDate", Variable("startDate"))
            )).selections(downloadFileSelections).build()
    )

    /**
     * The argument "id" reads "$departmentId", not "$id".
     */
    val departmentSelections: List<Selection> = listOf(
        FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).build(),
        FieldNode.Builder("department", DepartmentType.type.notNull()).arguments(listOf(
                Argument("id", Variable("departmentId"))
            )).selections(scheduleSelections).build()
    )

    /**
     * Query root: locating → department(id) → schedule(startDate, endDate) → downloadFile. The
     * lists are declared bottom-up to suit initialisation order.
     */
    val locatingSelections: List<Selection> = listOf(
        FieldNode.Builder("locating", LocatingQueryType.type.notNull()).selections(departmentSelections).build()
    )
}
