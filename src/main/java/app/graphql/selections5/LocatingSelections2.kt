/*
 * Describes a query that reaches a file through locating → department(id) → schedule(startDate,
 * endDate) → downloadFile, reading the file's id, url, optional file name and mime type. Each list
 * nests the one declared above it, and that order matters because each initializer reads the list
 * already built. The department's id argument is bound to a variable named departmentId, so
 * callers supply departmentId rather than id.
 */
package app.graphql.selections5

import app.graphql.compiled.Argument
import app.graphql.compiled.FieldNode
import app.graphql.compiled.Selection
import app.graphql.compiled.TypeWrappers.notNull
import app.graphql.compiled.Variable
import app.graphql.types.DepartmentType
import app.graphql.types.FileType
import app.graphql.types.LocatingQueryType
import app.graphql.types.ScheduleType
import app.graphql.types.ScalarTypes
import app.graphql.types.ScalarTypes as scalars

object LocatingSelections2 {

    /**
     * fileName is the only nullable field here. id uses the Int scalar, unlike the ids in the chat
     * and template selections, which use idType.
     */
    val fileSelections: List<Selection> = listOf(
        FieldNode(
            responseName = "__typename",
            type = notNull(scalars.stringType),
            fieldName = "__typename"
        ),
        FieldNode(responseName = "id", type = notNull(scalars.intType), fieldName = "id"),
        FieldNode(responseName = "url", type = notNull(scalars.stringType), fieldName = "url"),
        FieldNode(responseName = "fileName", type = scalars.stringType, fieldName = "fileName"),
        FieldNode(responseName = "mimeType", type = notNull(scalars.stringType), fieldName = "mimeType")
    )

    val downloadFileSelections: List<Selection> = listOf(
        FieldNode(
            responseName = "__typename",
            type = notNull(scalars.stringType),
            fieldName = "__typename"
        ),
        FieldNode(
            responseName = "downloadFile",
            type = notNull(FileType.type),
            fieldName = "downloadFile",
            selections = fileSelections
        )
    )

    /**
     * schedule is nullable, so when it comes back null there is no downloadFile to read; the two
     * dates are passed from variables of the same names.
     */
    val scheduleSelections: List<Selection> = listOf(
        FieldNode(
            responseName = "__typename",
            type = notNull(scalars.stringType),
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

    val departmentSelections: List<Selection> = listOf(
        FieldNode(
            responseName = "__typename",
            type = notNull(scalars.stringType),
            fieldName = "__typename"
        ),
        FieldNode(
            responseName = "department",
            type = notNull(DepartmentType.type),
            fieldName = "department",
            arguments = listOf(
                Argument("id", Variable("departmentId"))
            ),
            selections = scheduleSelections
        )
    )

    /**
     * Unlike the nested lists in this object, the root list does not select __typename.
     */
    val locatingSelections: List<Selection> = listOf(
        FieldNode(
            responseName = "locating",
            type = notNull(LocatingQueryType.type),
            fieldName = "locating",
            selections = departmentSelections
        )
    )
}
